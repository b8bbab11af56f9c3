/*
 * Dagger provider that returns a new TvChannelViewModelFactory on every get(), through a static
 * create() that code can also call directly.
 */
package com.dalvelin.apq.features.channels;

import dagger.internal.Factory;

public final class TvChannelViewModelFactoryProvider implements Factory<TvChannelViewModelFactory> {
    public static TvChannelViewModelFactory create() {
        return new TvChannelViewModelFactory();
    }

    @Override
    public TvChannelViewModelFactory get() {
        return create();
    }
}
