package com.dalvelin.apq.features.channels.epoxy;

import com.dalvelin.apq.features.channels.ChannelItem;

import k.s;
import k.x.d.h_2;

/**
 * Row tap callback. It reads the controller's current listener at click time, not when it is
 * built.
 */
final class FavouriteClickAction extends h_2 implements k.x.c.a {
    final ChannelItem item;
    final ChannelsController controller;

    FavouriteClickAction(ChannelItem channelItem, ChannelsController channelsController) {
        super(0);
        this.item = channelItem;
        this.controller = channelsController;
    }

    public final void notifyFavouriteClicked() {
        ChannelsController.ChannelListener listener = this.controller.listener;
        // Without a listener the click does nothing, and no rebuild is requested.
        if (listener != null) {
            listener.onFavouriteClicked(this.item);
        }
    }

    @Override
    public Object b() {
        notifyFavouriteClicked();
        return s.a;
    }
}
