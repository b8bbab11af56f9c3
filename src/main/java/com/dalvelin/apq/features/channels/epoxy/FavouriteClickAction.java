/*
 * Row-tap callback bound to one channel and its controller: invoking it passes that channel to the
 * listener's onFavouriteClicked.
 */
package com.dalvelin.apq.features.channels.epoxy;

import com.dalvelin.apq.features.channels.ChannelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavouriteClickAction extends Lambda<Unit> implements Function0<Unit> {
    final ChannelItem item;
    final ChannelsController controller;

    FavouriteClickAction(ChannelItem channelItem, ChannelsController channelsController) {
        super(0);
        this.item = channelItem;
        this.controller = channelsController;
    }

    public final void notifyFavouriteClicked() {
        // The listener is read at call time, so a listener set after the models were built is
        // still used; with none set, the tap is ignored.
        ChannelsController.ChannelListener listener = this.controller.listener;
        if (listener != null) {
            listener.onFavouriteClicked(this.item);
        }
    }

    @Override
    public Unit invoke() {
        notifyFavouriteClicked();
        return Unit.INSTANCE;
    }
}
