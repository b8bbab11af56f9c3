package com.dalvelin.apq.features.channels;

public final class TvChannelViewModelFactoryProvider implements g.b.c_2<TvChannelViewModelFactory> {
    /**
     * Each call returns a new factory; nothing is cached.
     */
    public static TvChannelViewModelFactory create() {
        return new TvChannelViewModelFactory();
    }
}
