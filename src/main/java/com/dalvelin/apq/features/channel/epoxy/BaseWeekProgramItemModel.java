/*
 * Epoxy model for one row of a day's program list, showing a start time and a program name. The
 * three flags choose the text colours in bind, and a subclass sets them through the update
 * methods. The nested holder finds the two text views by id and reads them through Kotlin property
 * delegates.
 */
package com.dalvelin.apq.features.channel.epoxy;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.ViewBindingHolder;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class BaseWeekProgramItemModel extends EpoxyModelWithHolder<BaseWeekProgramItemModel.WeekProgramItemHolder> {

    public String time;
    public String program;
    private boolean isCurrent;
    private boolean isPrevious;
    private boolean isLight;

    @Override
    public void bind(WeekProgramItemHolder holder) {
        super.bind(holder);
        // Both views share one colour rule: previous rows are gray, and other rows are colorBlack
        // when isLight is true and light_gray when it is false. For example, with isPrevious false
        // and isLight true, both texts become colorBlack.
        holder.getTimeView().setTextColor(ContextCompat.getColor(holder.getTimeView().getContext(), isPrevious() ? R.color.gray : !isLight() ? R.color.light_gray : R.color.colorBlack));
        holder.getProgramView().setTextColor(ContextCompat.getColor(holder.getProgramView().getContext(), isPrevious() ? R.color.gray : isLight() ? R.color.colorBlack : R.color.light_gray));
        // Runs after the rules above, so a current row is always ginger, even if it is also marked
        // previous.
        if (isCurrent()) {
            holder.getTimeView().setTextColor(ContextCompat.getColor(holder.getTimeView().getContext(), R.color.ginger));
            holder.getProgramView().setTextColor(ContextCompat.getColor(holder.getProgramView().getContext(), R.color.ginger));
        }
        holder.getTimeView().setText(time);
        holder.getProgramView().setText(program);
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isLight() {
        return isLight;
    }

    public boolean isPrevious() {
        return isPrevious;
    }

    /**
     * These setters do no checks. The subclass calls onMutation before each one.
     */
    public void updateCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void updateLight(boolean isLight) {
        this.isLight = isLight;
    }

    public void updatePrevious(boolean isPrevious) {
        this.isPrevious = isPrevious;
    }

    public static final class WeekProgramItemHolder extends ViewBindingHolder {
        /**
         * Each view is looked up through bindView with its layout id and is read only through the
         * getters below.
         */
        private final ReadOnlyProperty<ViewBindingHolder, MaterialTextView> timeView = bindView(R.id.tvTime);
        private final ReadOnlyProperty<ViewBindingHolder, MaterialTextView> programView = bindView(R.id.tvProgram);

        static final KProperty[] properties;

        static {
            // Builds the KProperty objects that getValue needs. Index 0 is the time view and index
            // 1 the program view, so the getters depend on this array order.
            PropertyReference1Impl timeProperty = new PropertyReference1Impl(WeekProgramItemHolder.class, "tvTime", "getTvTime()Lcom/google/android/material/textview/MaterialTextView;", 0);
            Reflection.property1(timeProperty);
            PropertyReference1Impl programProperty = new PropertyReference1Impl(WeekProgramItemHolder.class, "tvProgram", "getTvProgram()Lcom/google/android/material/textview/MaterialTextView;", 0);
            Reflection.property1(programProperty);
            properties = new KProperty[]{timeProperty, programProperty};
        }

        public final MaterialTextView getTimeView() {
            return timeView.getValue(this, properties[0]);
        }

        public final MaterialTextView getProgramView() {
            return programView.getValue(this, properties[1]);
        }
    }
}
