package com.dalvelin.apq.features.channels;

import androidx.lifecycle.z;

public final class TvChannelViewModelFactory implements d.n.a.b<TvChannelViewModel> {
    TvChannelViewModelFactory() {
    }

    @Override
    public TvChannelViewModel a(z state) {
        return new TvChannelViewModel();
    }
}
