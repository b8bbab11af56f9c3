/*
 * Builds a new set holding every channel whose id differs from the given one; for example, ids {3,
 * 5, 7} without 5 give {3, 7}. The input set is left unchanged.
 */
package com.dalvelin.apq.common.util;

import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSetUtilsKt {

    public static final HashSet<ChannelItem> withoutChannelId(HashSet<ChannelItem> channels, int channelId) {
        Intrinsics.checkNotNullParameter(channels, "$this$getSetWithRemoveWithChannelId");
        HashSet<ChannelItem> result = new HashSet<>();

        for (ChannelItem it : channels) {
            if (it.getId() != channelId) {
                result.add(it);
            }
        }

        return result;
    }
}
