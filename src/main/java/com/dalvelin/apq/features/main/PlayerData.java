/*
 * Holds what the player needs about the current channel: a non-null key, a non-null channel item
 * and a stopped flag. Only the stopped flag can change after construction. equals, hashCode and
 * toString cover all three fields.
 */
package com.dalvelin.apq.features.main;

import com.dalvelin.apq.features.channels.ChannelItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerData {
    private ChannelItem channel;
    private String channelKey;
    private boolean playerStopped;

    public PlayerData(String key, ChannelItem channel, boolean playerStopped) {
        // Both checks throw before any field is assigned, so a null key or channel never reaches a
        // constructed object.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channelKey = key;
        this.channel = channel;
        this.playerStopped = playerStopped;
    }

    public final ChannelItem getChannel() {
        return this.channel;
    }

    public final String getChannelKey() {
        return this.channelKey;
    }

    public final boolean isPlayerStopped() {
        return this.playerStopped;
    }

    /**
     * Changing the flag also changes equals and hashCode, so an instance held in a hashed
     * collection should not be mutated.
     */
    public final void setPlayerStopped(boolean playerStopped) {
        this.playerStopped = playerStopped;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayerData) {
                PlayerData playerData = (PlayerData) obj;
                if (Intrinsics.areEqual(this.channelKey, playerData.channelKey) && Intrinsics.areEqual(this.channel, playerData.channel) && this.playerStopped == playerData.playerStopped) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.channelKey;
        int channelHash = 0;
        // Each step multiplies by 31 and adds the next field. For example, with key hash k,
        // channel hash c and stopped true, the result is (k*31 + c)*31 + 1.
        int hashCode = (key != null ? key.hashCode() : 0) * 31;
        ChannelItem channelItem = this.channel;
        if (channelItem != null) {
            channelHash = channelItem.hashCode();
        }
        int result = (hashCode + channelHash) * 31;
        int stopped = this.playerStopped ? 1 : 0;
        return result + stopped;
    }

    @Override
    public String toString() {
        return "PlayerData(key=" + this.channelKey + ", channel=" + this.channel + ", isPlayerStopped=" + this.playerStopped + ")";
    }
}
