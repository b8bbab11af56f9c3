package com.dalvelin.apq.features.channel;

import androidx.lifecycle.z;

public final class ChannelViewModelFactory implements d.n.a.b<ChannelViewModel> {

    /*package*/ ChannelViewModelFactory() {
    }

    /**
     * The handle is ignored; every call builds a new ChannelViewModel.
     */
    @Override
    public ChannelViewModel a(z handle) {
        return new ChannelViewModel();
    }
}
