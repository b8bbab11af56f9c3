/*
 * Builds a ChannelViewModel for Hilt's assisted view-model factory mechanism.
 */
package com.dalvelin.apq.features.channel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class ChannelViewModelFactory implements ViewModelAssistedFactory<ChannelViewModel> {

    /*package*/ ChannelViewModelFactory() {
    }

    @Override
    public ChannelViewModel create(SavedStateHandle handle) {
        // Each call returns a new view model, and the SavedStateHandle is not read.
        return new ChannelViewModel();
    }
}
