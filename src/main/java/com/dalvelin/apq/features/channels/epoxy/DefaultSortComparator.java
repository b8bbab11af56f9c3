/*
 * Orders channels for the null-filter case of setFilter, using a single boolean key.
 */
package com.dalvelin.apq.features.channels.epoxy;

import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// Places channels that are not explicitly deselected ahead of deselected ones.
public final class DefaultSortComparator implements Comparator<ChannelItem> {
    @Override
    public final int compare(ChannelItem first, ChannelItem second) {
        // The key is true only for FALSE, and false sorts before true, so null and TRUE tie ahead
        // of FALSE.
        return ComparisonsKt.compareValues(Intrinsics.areEqual(first.getSelected(), Boolean.FALSE), Intrinsics.areEqual(second.getSelected(), Boolean.FALSE));
    }
}
