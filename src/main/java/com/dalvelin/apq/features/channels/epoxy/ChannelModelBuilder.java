package com.dalvelin.apq.features.channels.epoxy;

import k.s;

/**
 * Builder for channel item models.
 */
public interface ChannelModelBuilder {
    /**
     * The controller passes one value here, the channel's hashCode.
     */
    ChannelModelBuilder setIds(Number... ids);

    ChannelModelBuilder setLight(boolean light);

    ChannelModelBuilder setOnItemClick(k.x.c.a<s> onItemClick);

    ChannelModelBuilder setName(String name);

    ChannelModelBuilder setImage(String image);

    ChannelModelBuilder setNew(boolean isNew);

    ChannelModelBuilder setSelected(boolean isSelected);

    /**
     * The star tap toggles selection. It does not report the favourite callback, which the row tap
     * sends.
     */
    ChannelModelBuilder setOnFavouriteClick(k.x.c.a<s> onSelectionToggle);

}
