/*
 * Drives the channel screen reached by tapping a row of the channels list, checking the programme
 * list, the day selector, the favourites strip and window brightness, then tests CalendarDayMapper
 * and WeekProgramController directly. open() taps a row and waits through AppScreens.settle until
 * loading ends; chooseDay taps a selector child and drains the looper.
 */
package com.dalvelin.apq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelin.apq.common.util.CalendarDayMapper;
import com.dalvelin.apq.features.channel.WeekProgramItem;
import com.dalvelin.apq.features.channel.epoxy.WeekProgramController;
import com.dalvelin.apq.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
    /**
     * Converts Calendar's DAY_OF_WEEK (Sunday is 1) to a Monday-based index, Sunday giving 6; the
     * value depends on the date the tests run.
     */
    private static final int TODAY = CalendarDayMapper.toMondayBasedIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the channel in the given row of the channels screen. */
    private static MainActivity open(ActivityController<MainActivity> controller, int row) {
        // Row is a child index of the RecyclerView, so it counts only rows laid out on screen.
        MainActivity activity = controller.get();
        ((RecyclerView) activity.findViewById(R.id.rvChannels)).getChildAt(row).performClick();
        AppScreens.settle(activity);
        return activity;
    }

    private static RecyclerView programme(MainActivity activity) {
        return activity.findViewById(R.id.rvProgram);
    }

    private static void chooseDay(MainActivity activity, int day) {
        ((ViewGroup) activity.findViewById(R.id.daySelector)).getChildAt(day).performClick();
        idle();
    }

    @Test
    public void todayShowsTimesPreviousGreyAndCurrentGingerScrolledTo() {
        MainActivity activity = open(AppScreens.start(), 0);
        RecyclerView programme = programme(activity);
        // On the channel screen the bottom navigation is GONE, every time reads as HH:mm, and no
        // programme name keeps a literal &nbsp; entity.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNav).getVisibility());
        for (String time : AppScreens.texts(programme, R.id.tvTime)) {
            assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        }
        assertTrue(AppScreens.texts(programme, R.id.tvProgram).stream().noneMatch(name -> name.contains("&nbsp;")));
        TextView previous = programme.getChildAt(0).findViewById(R.id.tvTime);
        TextView current = programme.getChildAt(1).findViewById(R.id.tvProgram);
        // The test expects row 0, the programme before the current one, to have a grey time, and
        // row 1, the current one, a ginger name.
        assertEquals(activity.getColor(R.color.gray), previous.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.ginger), current.getCurrentTextColor());

        // Shrinking the list to one row's height leaves room for a single row, so after choosing
        // today again the first visible position shows whether it scrolled to the current
        // programme, position 1.
        programme.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                programme.getChildAt(0).getHeight()));
        chooseDay(activity, TODAY);
        assertEquals(1, ((LinearLayoutManager) programme.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void daySelectorShowsAnotherDay() {
        MainActivity activity = open(AppScreens.start(), 0);
        List<String> today = AppScreens.texts(programme(activity), R.id.tvProgram);
        // Modulo 7 wraps Sunday (6) to Monday (0).
        chooseDay(activity, (TODAY + 1) % 7);
        assertNotEquals(today, AppScreens.texts(programme(activity), R.id.tvProgram));
    }

    @Test
    public void favouriteCellSwitchesTheChannel() {
        // The star on row 3 is tapped before any channel is opened, so that channel becomes the
        // only one in the favourites strip.
        ActivityController<MainActivity> controller = AppScreens.start();
        ((RecyclerView) controller.get().findViewById(R.id.rvChannels)).getChildAt(3).findViewById(R.id.imgFavourite)
                .performClick();
        MainActivity activity = open(controller, 0);
        List<String> first = AppScreens.texts(programme(activity), R.id.tvProgram);
        RecyclerView favourites = activity.findViewById(R.id.rvFavourites);
        assertEquals(Collections.singletonList("Культура"), AppScreens.texts(favourites, R.id.tvChannelName));
        // Tapping the favourite switches the channel in place; its name and programme must change.
        favourites.getChildAt(0).performClick();
        AppScreens.settle(activity);
        assertEquals("Культура", ((TextView) activity.findViewById(R.id.tvChannelName)).getText().toString());
        assertNotEquals(first, AppScreens.texts(programme(activity), R.id.tvProgram));
    }

    @Test
    public void brightnessIsFullOnResumeAndGivenBackOnPause() {
        ActivityController<MainActivity> controller = AppScreens.start();
        // The window's own value is recorded first: opening a channel sets 1f, and pausing must
        // restore exactly that value (delta 0).
        float own = controller.get().getWindow().getAttributes().screenBrightness;
        MainActivity activity = open(controller, 0);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        controller.pause();
        assertEquals(own, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void mondayBasedIndexOfSundayAndOfAValueOutside() {
        assertEquals(6, CalendarDayMapper.toMondayBasedIndex(Calendar.SUNDAY));
        // 8 lies outside Calendar's 1–7 range and maps to 0.
        assertEquals(0, CalendarDayMapper.toMondayBasedIndex(8));
    }

    @Test
    public void currentItemListenerOnlyForADayWithOne() {
        List<Integer> positions = new ArrayList<>();
        WeekProgramController controller = new WeekProgramController(RuntimeEnvironment.getApplication(), false);
        controller.setListener(positions::add);
        // Day 0 has one item; day 1 adds a second item whose first boolean is true. Only changing
        // to day 1 reports a position, 1, the index of that item.
        List<List<WeekProgramItem>> week = Arrays.asList(
                Collections.singletonList(new WeekProgramItem("A", 60, false, true)),
                Arrays.asList(new WeekProgramItem("B", 60, false, true), new WeekProgramItem("C", 120, true, false)));
        controller.setData(week, 0);
        idle();
        assertEquals(Collections.emptyList(), positions);
        controller.changeData(1);
        idle();
        assertEquals(Collections.singletonList(1), positions);
    }

    @Test
    public void changingDayNeedsAWeek() {
        WeekProgramController controller = new WeekProgramController(RuntimeEnvironment.getApplication(), false);
        assertFalse(controller.isChangeDayEnabled());
        // An empty week makes setData throw IndexOutOfBoundsException for day 0, and changing days
        // stays disabled.
        assertThrows(IndexOutOfBoundsException.class, () -> controller.setData(Collections.emptyList(), 0));
        assertFalse(controller.isChangeDayEnabled());
    }
}
