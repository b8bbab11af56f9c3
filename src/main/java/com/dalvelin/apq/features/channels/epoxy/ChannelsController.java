/*
 * Turns channels into Epoxy row models and keeps two sorted copies: list, which is shown, and
 * fullData, which filtering starts from. setData copies favourite selection flags onto matching
 * channels by id, then sorts both copies and rebuilds. setFilter narrows fullData by name or
 * restores it. Row taps go to the listener, and star taps toggle selection in place.
 */
package com.dalvelin.apq.features.channels.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelsController extends EpoxyController {

    private final boolean isLight;

    /**
     * Holds the unfiltered sorted channels from setData; setFilter reads from it, never from list.
     */
    private List<ChannelItem> fullData;
    private List<ChannelItem> list;
    /**
     * Package-visible so the click actions can read it; with no listener set, a row tap does
     * nothing, but a star tap still toggles and rebuilds.
     */
    ChannelListener listener;

    public ChannelsController(boolean isLight) {
        super();
        this.isLight = isLight;
    }

    @Override
    protected void buildModels() {
        // list is null before setData, or after setFilter ran without fullData; in that case no
        // rows are built.
        if (list != null) {
            for (ChannelItem channel : list) {
                ChannelEpoxyModel model = new ChannelEpoxyModel();
                // The id comes from hashCode, so two items with equal hash codes get the same
                // model id.
                model.setIds(channel.hashCode());
                String name = channel.getName();
                if (name == null) {
                    name = "";
                }
                model.setName(name);
                model.setImage(channel.getImage());
                model.setLight(isLight);
                Boolean isNew = channel.getNew();
                model.setNew(isNew != null ? isNew.booleanValue() : false);
                model.setOnItemClick(new FavouriteClickAction(channel, this));
                Boolean isSelected = channel.getSelected();
                model.setSelected(isSelected != null ? isSelected.booleanValue() : false);
                model.setOnFavouriteClick(new SelectionToggleAction(channel, this));
                add(model);
            }
        }
    }

    public interface ChannelListener {
        void onFavouriteClicked(ChannelItem item);

        void onSelectionChanged(List<ChannelItem> list, ChannelItem item);
    }

    public final List<ChannelItem> getList() {
        return list;
    }

    /**
     * Returns null, not an empty list, when list is null; otherwise it returns a new list of the
     * items whose selected is exactly TRUE, in display order.
     */
    public final List<ChannelItem> getSelectedChannelsData() {
        List<ChannelItem> result = null;
        if (list != null) {
            List<ChannelItem> filterTo = new ArrayList<>();
            Iterator<ChannelItem> it = list.iterator();
            while (it.hasNext()) {
                ChannelItem element = it.next();
                if (Intrinsics.areEqual(element.getSelected(), Boolean.TRUE)) {
                    filterTo.add(element);
                }
            }
            result = filterTo;
        }
        return result;
    }

    public final void setData(List<ChannelItem> channels, List<ChannelItem> favorite) {
        ChannelItem match;
        Intrinsics.checkNotNullParameter(channels, "list");
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        // Copy the favourite selection state onto the matching channels.
        for (ChannelItem ch : favorite) {
            // Finds the first channel with this favourite's id; a favourite with no match is
            // skipped.
            Iterator<ChannelItem> it = channels.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (match.getId() == ch.getId()) {
                    break;
                }
            }
            if (match != null) {
                // Changes the caller's channel objects; list and fullData below hold these same
                // objects.
                match.setSelected(ch.getSelected());
            }
        }
        // Both sorts are stable: channels whose selected is FALSE move to the end, and the others
        // keep their input order. For example, [A false, B null, C true] becomes [B, C, A].
        this.list = CollectionsKt.sortedWith(channels, new ListSortComparator());
        this.fullData = CollectionsKt.sortedWith(channels, new FullDataSortComparator());
        requestModelBuild();
    }

    public final void setFilter(String filter) {
        List<ChannelItem> filtered = null;
        if (filter != null) {
            if (this.fullData != null) {
                List<ChannelItem> filterTo = new ArrayList<>();
                for (ChannelItem element : this.fullData) {
                    String name = element.getName();
                    boolean matches = false;
                    if (name != null) {
                        // Case-insensitive substring match; items with a null name never match.
                        // For example, the filter "news" keeps "World News" but not "Sports".
                        matches = StringsKt.contains(name, filter, true);
                    }
                    if (matches) {
                        filterTo.add(element);
                    }
                }
                filtered = CollectionsKt.sortedWith(filterTo, new FilterSortComparator());
            }
        } else {
            if (this.fullData != null) {
                filtered = CollectionsKt.sortedWith(this.fullData, new DefaultSortComparator());
            }
        }
        this.list = filtered;
        requestModelBuild();
    }

    public final void setList(List<ChannelItem> list) {
        // Does not request a model build, so the change shows only at the next rebuild.
        this.list = list;
    }

    public final void setListener(ChannelListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
