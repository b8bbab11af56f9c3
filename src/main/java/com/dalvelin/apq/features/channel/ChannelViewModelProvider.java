/*
 * A Dagger provider whose get and static create both return a new ChannelViewModelFactory on every
 * call.
 */
package com.dalvelin.apq.features.channel;

import dagger.internal.Factory;

public final class ChannelViewModelProvider implements Factory<ChannelViewModelFactory> {
    public static ChannelViewModelFactory create() {
        return new ChannelViewModelFactory();
    }

    @Override
    public ChannelViewModelFactory get() {
        return create();
    }
}
