/*
 * Binds channel items into a compact list row, showing the new badge, the name and a light or dark
 * colour scheme that is fixed once per adapter.
 */
package com.dalvelin.apq.features.channel.view;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvelin.apq.R;
import com.dalvelin.apq.features.channels.ChannelItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSmallAdapter extends BaseQuickAdapter<ChannelItem, BaseViewHolder> {

    /**
     * Fixed at construction; true gives black text on light grey, false gives light grey text on
     * black.
     */
    private final boolean light;

    public ChannelSmallAdapter(boolean light) {
        super(R.layout.list_item_channel_small);
        this.light = light;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // item.getImage() is passed as it is, even when it is null.
        e.d.a.a.a.a.a(holder.getView(R.id.imgBanner), item.getImage());
        // The badge shows only when getNew() is exactly TRUE; null and FALSE both hide it.
        BaseViewHolder badgeHolder = holder.setVisible(R.id.imgNewBadge, Intrinsics.areEqual(item.getNew(), Boolean.TRUE));
        String name = item.getName();
        badgeHolder.setText(R.id.tvChannelName, name == null ? "" : name).
                setTextColor(R.id.tvChannelName, ContextCompat.getColor(getContext(), light ? R.color.colorBlack : R.color.light_gray)).
                setBackgroundColor(R.id.itemView, ContextCompat.getColor(getContext(), light ? R.color.light_gray : R.color.colorBlack));
    }
}
