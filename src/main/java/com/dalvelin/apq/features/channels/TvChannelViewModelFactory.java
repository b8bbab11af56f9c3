/*
 * Assisted factory for Hilt ViewModels that creates a fresh TvChannelViewModel on each call and
 * ignores the SavedStateHandle.
 */
package com.dalvelin.apq.features.channels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class TvChannelViewModelFactory implements ViewModelAssistedFactory<TvChannelViewModel> {
    TvChannelViewModelFactory() {
    }

    @Override
    public TvChannelViewModel create(SavedStateHandle state) {
        return new TvChannelViewModel();
    }
}
