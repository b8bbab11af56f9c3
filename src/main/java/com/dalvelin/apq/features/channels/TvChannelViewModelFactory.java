package com.dalvelin.apq.features.channels;

import androidx.lifecycle.SavedStateHandle;

public final class TvChannelViewModelFactory implements d.n.a.b<TvChannelViewModel> {
    TvChannelViewModelFactory() {
    }

    @Override
    public TvChannelViewModel a(SavedStateHandle state) {
        return new TvChannelViewModel();
    }
}
