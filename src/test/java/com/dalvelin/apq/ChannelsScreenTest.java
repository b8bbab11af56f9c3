/*
 * Tests the channels screen through a started MainActivity (the list, its filter, the favourite
 * star and row taps) and ChannelsController and FavouritesStorage directly. star() reads which
 * drawable resource the row's star icon was created from, so each check compares resource ids
 * rather than images.
 */
package com.dalvelin.apq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.dalvelin.apq.common.FavouritesStorage;
import com.dalvelin.apq.features.channel.view.ChannelFragment;
import com.dalvelin.apq.features.channels.ChannelItem;
import com.dalvelin.apq.features.channels.epoxy.ChannelEpoxyModel;
import com.dalvelin.apq.features.channels.epoxy.ChannelsController;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.features.main.PlayerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelsScreenTest {
    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.rvChannels);
    }

    private static int star(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgFavourite)).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ChannelItem channel(int id, String name, Boolean selected) {
        // Builds a channel whose banner is an asset file named by its id; the fourth argument is
        // false and the fifth is the selection under test.
        return new ChannelItem(id, name, "file:///android_asset/banners/" + id + ".png", false, selected);
    }

    @Test
    public void listShowsOneBoundModelPerChannel() {
        RecyclerView list = list(AppScreens.start().get());
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) list.getAdapter();
        // Twelve rows, each a ChannelEpoxyModel; row 4 shows the new badge while row 0 keeps it
        // INVISIBLE, and row 0 has an empty star and a loaded banner.
        assertEquals(12, adapter.getItemCount());
        assertTrue(adapter.getCopyOfModels().stream().allMatch(model -> model instanceof ChannelEpoxyModel));
        assertEquals(Arrays.asList("Первый", "Россия 1", "НТВ", "Культура", "Матч ТВ"),
                AppScreens.texts(list, R.id.tvChannelName).subList(0, 5));
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.imgNewBadge).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.imgNewBadge).getVisibility());
        assertEquals(R.drawable.ic_baseline_star_border_white, star(list.getChildAt(0)));
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.imgBanner)).getDrawable() != null);
    }

    @Test
    public void filterOfMixedCaseNarrowsAndClearingRestores() {
        MainActivity activity = AppScreens.start().get();
        EditText filter = activity.findViewById(R.id.etFilter);
        // A mixed-case query matching one name shows that matching ignores case; emptying it
        // restores all 12.
        filter.setText("нТв");
        idle();
        assertEquals(Collections.singletonList("НТВ"), AppScreens.texts(list(activity), R.id.tvChannelName));
        filter.setText("");
        idle();
        assertEquals(12, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void starTapSavesTheFavouriteThatComesBack() {
        MainActivity activity = AppScreens.start().get();
        list(activity).getChildAt(1).findViewById(R.id.imgFavourite).performClick();
        idle();
        assertEquals(R.drawable.ic_baseline_star_white, star(list(activity).getChildAt(1)));
        // getPreferences(0) opens the activity's private preferences; the star tap must have saved
        // the second channel as JSON with selected true.
        String saved = activity.getPreferences(0).getString(activity.getString(R.string.favourite), null);
        assertTrue(saved, saved.startsWith("[{\"id\":2,\"name\":\"Россия 1\"") && saved.contains("\"selected\":true"));
        // A second activity reads the same preferences, so the saved favourite must be starred
        // again and row 0 not.
        MainActivity again = AppScreens.start().get();
        assertEquals(R.drawable.ic_baseline_star_white, star(list(again).getChildAt(1)));
        assertEquals(R.drawable.ic_baseline_star_border_white, star(list(again).getChildAt(0)));
    }

    @Test
    public void rowTapOpensThatChannel() {
        MainActivity activity = AppScreens.start().get();
        // Row 2 opens the channel fragment; the activity-scoped PlayerViewModel then holds channel
        // id 3.
        list(activity).getChildAt(2).performClick();
        AppScreens.settle(activity);
        assertTrue(AppScreens.screen(activity) instanceof ChannelFragment);
        assertEquals("НТВ", ((TextView) activity.findViewById(R.id.tvChannelName)).getText().toString());
        assertEquals(3, new ViewModelProvider(activity).get(PlayerViewModel.class).getPlayerData().getValue()
                .getChannel().getId());
    }

    @Test
    public void setDataCopiesSelectionByIdAndSkipsUnmatchedFavourites() {
        ChannelsController controller = new ChannelsController(false);
        List<ChannelItem> channels = new ArrayList<>(Arrays.asList(channel(1, "A", null), channel(2, "B", null)));
        // setData writes selection onto the given items by matching ids: channel 2 takes true from
        // its favourite, channel 1 stays null, and favourite 9, with no channel, is dropped
        // without adding a row.
        controller.setData(channels, Arrays.asList(channel(2, "B", true), channel(9, "Z", true)));
        assertNull(channels.get(0).getSelected());
        assertEquals(Boolean.TRUE, channels.get(1).getSelected());
        assertEquals(2, controller.getList().size());
    }

    @Test
    public void deselectedChannelsSortLast() {
        ChannelsController controller = new ChannelsController(false);
        ChannelItem deselected = channel(1, "A", false);
        ChannelItem unset = channel(2, "B", null);
        ChannelItem selected = channel(3, "C", true);
        // Input order A(false), B(null), C(true) comes out B, C, A: only false sorts last, the
        // rest keep their order, and a null filter changes nothing.
        controller.setData(Arrays.asList(deselected, unset, selected), Collections.emptyList());
        assertEquals(Arrays.asList(unset, selected, deselected), controller.getList());
        controller.setFilter(null);
        assertEquals(Arrays.asList(unset, selected, deselected), controller.getList());
    }

    @Test
    public void channelWithNoNameNeverMatchesAFilter() {
        ChannelsController controller = new ChannelsController(false);
        ChannelItem named = channel(2, "Abc", null);
        // Even an empty filter drops the channel whose name is null.
        controller.setData(Arrays.asList(channel(1, null, null), named), Collections.emptyList());
        controller.setFilter("");
        assertEquals(Collections.singletonList(named), controller.getList());
    }

    @Test
    public void nothingStoredGivesNoFavourites() {
        // With no saved favourites the stored list reads as empty, not null.
        assertEquals(Collections.emptyList(), FavouritesStorage.Companion.getFavouriteChannels(AppScreens.start().get()));
    }
}
