package com.dalvelin.apq.features.main;

import androidx.lifecycle.c0;
import androidx.lifecycle.u;

public final class PlayerViewModel extends c0 {
    /**
     * Holds null until a PlayerData value is set.
     */
    private u<PlayerData> playerData = new u<>(null);

    public final u<PlayerData> getPlayerData() {
        return this.playerData;
    }
}
