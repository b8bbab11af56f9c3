/*
 * Star-tap callback for one channel: it flips the channel's selection in place, reports the new
 * set of selected channels to the listener, and rebuilds the controller's models.
 */
package com.dalvelin.apq.features.channels.epoxy;

import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectionToggleAction extends Lambda<Unit> implements Function0<Unit> {
    final ChannelItem item;
    final ChannelsController controller;

    SelectionToggleAction(ChannelItem channelItem, ChannelsController channelsController) {
        super(0);
        this.item = channelItem;
        this.controller = channelsController;
    }

    public final void toggleSelection() {
        Boolean selected = this.item.getSelected();
        // Null counts as false, so the first tap on an unmarked channel stores TRUE; the object is
        // shared with the controller's lists, so they see the change.
        this.item.setSelected(Boolean.valueOf(!(selected != null ? selected.booleanValue() : false)));
        ChannelsController.ChannelListener listener = this.controller.listener;
        if (listener != null) {
            // Uses the shown list, which may be filtered, so selected channels hidden by a filter
            // are not reported.
            List<ChannelItem> list = this.controller.getList();
            List<ChannelItem> selectedChannels;
            if (list != null) {
                List<ChannelItem> filterTo = new ArrayList<>();
                Iterator<ChannelItem> it = list.iterator();
                while (it.hasNext()) {
                    ChannelItem element = it.next();
                    if (Intrinsics.areEqual(element.getSelected(), Boolean.TRUE)) {
                        filterTo.add(element);
                    }
                }
                selectedChannels = filterTo;
            } else {
                // Gives an empty list rather than null when the controller has no list.
                selectedChannels = CollectionsKt.emptyList();
            }
            listener.onSelectionChanged(selectedChannels, this.item);
        }
        // Runs even without a listener, so the star icon redraws; the list is not re-sorted here.
        this.controller.requestModelBuild();
    }

    @Override
    public Unit invoke() {
        toggleSelection();
        return Unit.INSTANCE;
    }
}
