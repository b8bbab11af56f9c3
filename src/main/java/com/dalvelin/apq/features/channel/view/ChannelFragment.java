/*
 * Shows the week for the channel held in the activity-scoped PlayerViewModel. It themes the screen
 * from the saved light-theme flag, then sets up the programme list, the day buttons and the
 * favourites grid. Each new PlayerData sets the title, shows the loading view and starts loadWeek.
 * Each successful week goes to the controller together with today's day index, and the loading
 * view is hidden. Tapping a favourite writes new PlayerData, which runs the same cycle for that
 * channel.
 */
package com.dalvelin.apq.features.channel.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.FavouritesStorage;
import com.dalvelin.apq.common.util.CalendarDayMapper;
import com.dalvelin.apq.features.channel.ChannelViewModel;
import com.dalvelin.apq.features.channel.ScreenBrightnessLifecycleObserver;
import com.dalvelin.apq.features.channel.epoxy.WeekProgramController;
import com.dalvelin.apq.features.channels.ChannelItem;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.features.main.PlayerData;
import com.dalvelin.apq.features.main.PlayerViewModel;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import kotlin.Unit;

/**
 * A channel's week programme, today first, with a day selector and the favourite channels to
 * switch to. The channel comes from the activity's PlayerViewModel.
 */
public final class ChannelFragment extends BaseChannelFragment {
    private WeekProgramController controller;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        View view = requireView();
        ((MainActivity) getHostActivity()).setNavigationEnabled(false);
        // The observer gets a weak reference, so it does not keep the activity reachable, and the
        // window brightness as it stood when this view was created.
        getLifecycle().addObserver(new ScreenBrightnessLifecycleObserver(new WeakReference<>(activity),
                activity.getWindow().getAttributes().screenBrightness));
        boolean light = activity.getPreferences(Context.MODE_PRIVATE).getBoolean(getString(R.string.light_theme), false);
        int textColor = ContextCompat.getColor(requireContext(), light ? R.color.colorBlack : R.color.light_gray);
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), light ? R.color.light_gray : R.color.colorBlack));
        TextView channelName = view.findViewById(R.id.tvChannelName);
        channelName.setTextColor(textColor);

        EpoxyRecyclerView programme = view.findViewById(R.id.rvProgram);
        controller = new WeekProgramController(requireContext(), light);
        controller.setListener(programme::scrollToPosition);
        programme.setController(controller);

        LinearLayout daySelector = view.findViewById(R.id.daySelector);
        String[] days = getResources().getStringArray(R.array.week_days);
        for (int index = 0; index < days.length; index++) {
            // The lambda below can only capture an effectively final variable, so the loop index
            // is copied here; the third day's button, for example, passes 2.
            int day = index;
            TextView dayView = new TextView(requireContext());
            dayView.setText(days[day]);
            dayView.setTextColor(textColor);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 16, 0, 16);
            dayView.setOnClickListener(clicked -> {
                // Taps are ignored while the controller reports that day changes are disabled.
                if (controller.isChangeDayEnabled()) {
                    controller.changeData(day);
                }
            });
            // A width of 0 with weight 1 splits the selector's width equally among the day views
            // when the layout is horizontal.
            daySelector.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        // Scoped to the activity, so this is the same instance that ChannelsFragment writes to
        // before navigating here.
        PlayerViewModel playerViewModel = new ViewModelProvider(activity).get(PlayerViewModel.class);
        ChannelSmallAdapter favourites = new ChannelSmallAdapter(light);
        favourites.setList(FavouritesStorage.Companion.getFavouriteChannels(activity));
        favourites.setOnItemClickListener((adapter, clicked, position) -> {
            ChannelItem channel = favourites.getItem(position);
            playerViewModel.getPlayerData().setValue(new PlayerData(String.valueOf(channel.getId()), channel, false));
        });
        RecyclerView favouritesView = view.findViewById(R.id.rvFavourites);
        favouritesView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        favouritesView.setAdapter(favourites);

        // Scoped to this fragment, unlike PlayerViewModel, so the loaded week belongs to this
        // screen.
        ChannelViewModel viewModel = new ViewModelProvider(this).get(ChannelViewModel.class);
        viewModel.getWeek().observe(getViewLifecycleOwner(), resource -> resource.ifSuccess(week -> {
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; CalendarDayMapper
            // converts it before it reaches the controller, which receives lists in Monday-first
            // order.
            controller.setData(week, CalendarDayMapper.toMondayBasedIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)));
            getHostActivity().setLoadingVisible(false);
            return Unit.INSTANCE;
        }));
        // The value that ChannelsFragment set before navigating reaches this observer once the
        // view's lifecycle starts, so the first load begins here rather than in a separate call.
        playerViewModel.getPlayerData().observe(getViewLifecycleOwner(), playerData -> {
            channelName.setText(playerData.getChannel().getName());
            getHostActivity().setLoadingVisible(true);
            viewModel.loadWeek(requireContext(), getCacheManager(), playerData.getChannel().getId());
        });
    }
}
