package com.dalvelin.apq.features.channel;

public final class ChannelViewModelProvider implements g.b.c_2<ChannelViewModelFactory> {
    /**
     * Returns a new factory on every call; nothing is cached.
     */
    public static ChannelViewModelFactory create() {
        return new ChannelViewModelFactory();
    }
}
