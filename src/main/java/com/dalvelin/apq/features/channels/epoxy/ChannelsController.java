package com.dalvelin.apq.features.channels.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.dalvelin.apq.features.channels.ChannelItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds two lists. fullData is the source for filtering, and list is what is shown. Selection
 * lives on the items themselves.
 */
public final class ChannelsController extends EpoxyController {

    private final boolean isLight;

    private List<ChannelItem> fullData;
    private List<ChannelItem> list;
    ChannelListener listener;

    public ChannelsController(boolean isLight) {
        super();
        this.isLight = isLight;
    }

    @Override
    protected void buildModels() {
        // A null list builds no models, so the screen shows nothing.
        List<ChannelItem> lst = list;
        if (lst != null) {
            for (ChannelItem channel : lst) {
                ChannelEpoxyModel model = new ChannelEpoxyModel();
                // The id comes from the channel's hashCode, so equal channels get the same model
                // id.
                model.setIds(channel.hashCode());
                String name = channel.getName();
                if (name == null) {
                    name = "";
                }
                model.setName(name);
                model.setImage(channel.getImage());
                model.setLight(isLight);
                Boolean isNew = channel.getNew();
                // A null flag counts as false here and at setSelected below.
                model.setNew(isNew != null ? isNew.booleanValue() : false);
                // A tap on the row reports onFavouriteClicked. A tap on the star toggles selection
                // (below).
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
     * Only the currently shown list is scanned, so a filter hides matching favourites. Returns
     * null when no list has been set.
     */
    public final List<ChannelItem> getSelectedChannelsData() {
        List<ChannelItem> lst = list;
        List<ChannelItem> result = null;
        if (lst != null) {
            Collection filterTo = new ArrayList();
            Iterator it = lst.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // Only TRUE counts; null and FALSE are both left out.
                if (Intrinsics.areEqual(((ChannelItem) element).getSelected(), Boolean.TRUE)) {
                    filterTo.add(element);
                }
            }
            result = (List) filterTo;
        }
        return result;
    }

    /**
     * Both arguments must be non-null. Selection is copied from the favourites before sorting, so
     * sorting sees the merged state.
     */
    public final void setData(List<ChannelItem> list2, List<ChannelItem> favorite) {
        ChannelItem temp;
        Intrinsics.checkNotNullParameter(list2, "list");
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        // Copy the favourite selection state onto the matching channels.
        for (ChannelItem ch : favorite) {
            Iterator<ChannelItem> it = list2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    temp = null;
                    break;
                }
                temp = it.next();
                // The first channel with a matching id wins. Favourites with no match are skipped.
                if (temp.getId() == ch.getId()) {
                    break;
                }
            }
            ChannelItem temp2 = temp;
            if (temp2 != null) {
                // A null selection on the favourite is copied over as null.
                temp2.setSelected(ch.getSelected());
            }
        }
        // Both lists are sorted from the same merged input, so a later null filter can restore the
        // full view.
        this.list = CollectionsKt.sortedWith(list2, new ListSortComparator<>());
        this.fullData = CollectionsKt.sortedWith(list2, new FullDataSortComparator<>());
        requestModelBuild();
    }

    public final void setFilter(String filter) {
        List<ChannelItem> filtered = null;
        // A null filter clears filtering and shows all of fullData again.
        if (filter != null) {
            List tempFullData = this.fullData;
            // Before any setData, fullData is null and the list becomes null.
            if (tempFullData != null) {
                Collection filterTo = new ArrayList();
                for (Object element : (Iterable) tempFullData) {
                    String name = ((ChannelItem) element).getName();
                    boolean matches = false;
                    // Channels with a null name never match a non-null filter.
                    if (name != null) {
                        matches = StringsKt.contains(name, filter, true);
                    }
                    if (matches) {
                        filterTo.add(element);
                    }
                }
                filtered = CollectionsKt.sortedWith(filterTo, new FilterSortComparator<>());
            }
        } else {
            List<ChannelItem> tempFullData2 = this.fullData;
            if (tempFullData2 != null) {
                filtered = CollectionsKt.sortedWith(tempFullData2, new DefaultSortComparator<>());
            }
        }
        this.list = filtered;
        requestModelBuild();
    }

    public final void setList(List<ChannelItem> list2) {
        // This does not request a model build, so the screen keeps its old models until something
        // else rebuilds.
        this.list = list2;
    }

    public final void setListener(ChannelListener listener2) {
        // The listener must be non-null, and a later call replaces the current one.
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listener = listener2;
    }
}
