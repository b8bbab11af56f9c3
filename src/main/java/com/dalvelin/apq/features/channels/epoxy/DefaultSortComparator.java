package com.dalvelin.apq.features.channels.epoxy;

import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.Comparator;

import k.x.d.g_2;

// Places channels that are not explicitly deselected ahead of deselected ones.
public final class DefaultSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // A null selection is not FALSE, so null and TRUE channels rank together.
        return k.u.a.a(g_2.a(((ChannelItem) t).getSelected(), Boolean.FALSE), g_2.a(((ChannelItem) t2).getSelected(), Boolean.FALSE));
    }
}
