/*
 * Fluent setter contract for a channel row model; each setter returns the builder, so calls can
 * chain.
 */
package com.dalvelin.apq.features.channels.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for channel item models.
 */
public interface ChannelModelBuilder {
    ChannelModelBuilder setIds(Number... ids);

    ChannelModelBuilder setLight(boolean light);

    ChannelModelBuilder setOnItemClick(Function0<Unit> onItemClick);

    ChannelModelBuilder setName(String name);

    ChannelModelBuilder setImage(String image);

    ChannelModelBuilder setNew(boolean isNew);

    ChannelModelBuilder setSelected(boolean isSelected);

    /**
     * ChannelsController passes a SelectionToggleAction to a method of this name, so a star tap
     * flips the selection.
     */
    ChannelModelBuilder setOnFavouriteClick(Function0<Unit> onSelectionToggle);

}
