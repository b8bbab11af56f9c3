/*
 * Keeps the current player data in a LiveData that starts as null until a channel is posted.
 */
package com.dalvelin.apq.features.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {
    private MutableLiveData<PlayerData> playerData = new MutableLiveData<>(null);

    public final MutableLiveData<PlayerData> getPlayerData() {
        return this.playerData;
    }
}
