package com.dalvelin.apq.features.channel;

import androidx.lifecycle.SavedStateHandle;

public final class ChannelViewModelFactory implements d.n.a.b<ChannelViewModel> {

    /*package*/ ChannelViewModelFactory() {
    }

    /**
     * The handle is ignored; every call builds a new ChannelViewModel.
     */
    @Override
    public ChannelViewModel a(SavedStateHandle handle) {
        return new ChannelViewModel();
    }
}
