/*
 * Shows the channel list and records the user's choices. onViewCreated sets up the filter field
 * and the controller, then observes TvChannelViewModel and starts the load with the shared
 * CacheManager. A successful list is shown together with the stored favourites. The controller
 * reports back through the ChannelListener methods. A star toggle rewrites the favourites in the
 * activity's preferences. A channel tap publishes the channel to the activity-scoped
 * PlayerViewModel and opens the channel screen.
 */
package com.dalvelin.apq.features.channels;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.FavouritesStorage;
import com.dalvelin.apq.common.util.ChannelSetUtilsKt;
import com.dalvelin.apq.features.channels.epoxy.ChannelsController;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.features.main.PlayerData;
import com.dalvelin.apq.features.main.PlayerViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The channel list: a name filter above the channels, a star per channel for the favourites, and
 * a row tap that opens the channel's programme.
 */
public final class ChannelsFragment extends BaseChannelsFragment implements ChannelsController.ChannelListener {
    private ChannelsController controller;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channels;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        ((MainActivity) getHostActivity()).setNavigationEnabled(true);
        SharedPreferences preferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
        // The saved light-theme flag, false when it was never set, is passed to the controller, as
        // ChannelFragment does for its own views.
        controller = new ChannelsController(preferences.getBoolean(getString(R.string.light_theme), false));
        controller.setListener(this);
        ((EpoxyRecyclerView) requireView().findViewById(R.id.rvChannels)).setController(controller);
        ((EditText) requireView().findViewById(R.id.etFilter)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // An empty field becomes null, so the controller gets no filter rather than an
                // empty one.
                controller.setFilter(text.length() == 0 ? null : text.toString());
            }
        });
        TvChannelViewModel viewModel = new ViewModelProvider(this).get(TvChannelViewModel.class);
        viewModel.getChannels().observe(getViewLifecycleOwner(), resource -> resource.ifSuccess(channels -> {
            controller.setData(channels, FavouritesStorage.Companion.getFavouriteChannels(requireActivity()));
            getHostActivity().setLoadingVisible(false);
            return Unit.INSTANCE;
        }));
        // The loading view is shown before the load starts; the observer above hides it once the
        // list arrives.
        getHostActivity().setLoadingVisible(true);
        viewModel.loadChannels(requireContext(), getCacheManager());
    }

    /**
     * Saves the favourites: the stored ones, which a filter may hide, with the shown ones added and
     * the toggled channel taken out when it was deselected.
     */
    @Override
    public void onSelectionChanged(List<ChannelItem> list, ChannelItem item) {
        Activity activity = requireActivity();
        // Starts from the stored favourites so that channels hidden by the current filter are
        // kept. Adding the shown list then drops items that are equal under ChannelItem.equals.
        HashSet<ChannelItem> favourites = new HashSet<>(FavouritesStorage.Companion.getFavouriteChannels(activity));
        favourites.addAll(list);
        // Only an explicit true keeps the toggled channel; false and null both send the set
        // through withoutChannelId with its id.
        if (!Boolean.TRUE.equals(item.getSelected())) {
            favourites = ChannelSetUtilsKt.withoutChannelId(favourites, item.getId());
        }
        // Uses the same Json setup the channel list is read with. The list is stored as one string
        // under the favourite key, and apply writes it in the background.
        String json = JsonKt.Json(Json.Default, ChannelsJsonSetup.INSTANCE)
                .encodeToString(BuiltinSerializersKt.ListSerializer(ChannelItem.Companion.serializer()), new ArrayList<>(favourites));
        activity.getPreferences(Context.MODE_PRIVATE).edit().putString(getString(R.string.favourite), json).apply();
    }

    @Override
    public void onFavouriteClicked(ChannelItem item) {
        // Set on the activity's view model before navigating, so ChannelFragment finds it when its
        // observer starts.
        new ViewModelProvider(requireActivity()).get(PlayerViewModel.class).getPlayerData()
                .setValue(new PlayerData(String.valueOf(item.getId()), item, false));
        NavHostFragment.findNavController(this).navigate(R.id.channelFragment);
    }
}
