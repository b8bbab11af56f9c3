/*
 * Turns one day of a week's program schedule into list rows. data holds one list per day, and
 * dayOfWeek picks which one buildModels shows. setData and changeData store their input and then
 * ask Epoxy for a rebuild. After the rows are added, the listener gets the position of the first
 * item flagged as current.
 */
package com.dalvelin.apq.features.channel.epoxy;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.dalvelin.apq.features.channel.WeekProgramItem;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class WeekProgramController extends EpoxyController {

    /**
     * Used directly as an index into data, so it must lie between 0 and data.size() - 1. Otherwise
     * get throws.
     */
    private int dayOfWeek;
    private List<? extends List<WeekProgramItem>> data;
    private OnCurrentItemListener listener;
    private final boolean isLight;

    public WeekProgramController(Context context, boolean isLight) {
        this.isLight = isLight;
    }

    @Override
    protected void buildModels() {
        List<WeekProgramItem> programs;
        if (data != null) {
            // A null list for the chosen day adds no rows, and the rebuild then leaves the list
            // empty.
            programs = data.get(dayOfWeek);
            if (programs != null) {
                for (WeekProgramItem item : programs) {
                    WeekProgramItemEpoxyModel model = new WeekProgramItemEpoxyModel();
                    // The item's hash code becomes the row id, so two items with equal hash codes
                    // get the same id.
                    model.setIds(item.hashCode());
                    model.setCurrent(item.isCurrent());
                    model.setPrevious(item.isPrevious());
                    model.setLight(isLight);
                    String time = h.a.a.e(item.getStartAt() * 1000, "HH:mm");
                    // A null result is shown as an empty time.
                    if (time == null) {
                        time = "";
                    }
                    model.setTime(time);
                    String program = item.getName();
                    // Every literal "&nbsp;" is removed from the name, with case-sensitive
                    // matching.
                    model.setProgram(StringsKt.replace(program, "&nbsp;", "", false));
                    add(model);
                }
            }
        }
        // Report the position of the program that is currently on air
        List<WeekProgramItem> dayPrograms = data != null ? data.get(dayOfWeek) : null;
        // Only the first current item is used, and nothing is reported if none is current or no
        // listener is set.
        WeekProgramItem current = null;
        if (dayPrograms != null) {
            Iterator<WeekProgramItem> iterator = dayPrograms.iterator();
            while (iterator.hasNext()) {
                WeekProgramItem element = iterator.next();
                if (element.isCurrent()) {
                    current = element;
                    break;
                }
            }
        }
        if (current != null && listener != null) {
            // indexOf matches by equals, so an equal item that comes earlier gives that earlier
            // index. With items A, B(current), C the listener gets 1.
            listener.onCurrentItem(dayPrograms != null ? dayPrograms.indexOf(current) : 0);
        }
    }

    /**
     * Keeps data as it is and rebuilds for another day.
     */
    public final void changeData(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        requestModelBuild();
    }

    /**
     * True only when data is set and holds at least one day.
     */
    public final boolean isChangeDayEnabled() {
        return data != null && !data.isEmpty();
    }

    public final void setData(List<? extends List<WeekProgramItem>> data, int dayOfWeek) {
        this.data = data;
        this.dayOfWeek = dayOfWeek;
        requestModelBuild();
    }

    /**
     * The listener first hears of the current item at the next rebuild, not when it is set.
     */
    public final void setListener(OnCurrentItemListener listener) {
        this.listener = listener;
    }

    public interface OnCurrentItemListener {
        void onCurrentItem(int position);
    }
}
