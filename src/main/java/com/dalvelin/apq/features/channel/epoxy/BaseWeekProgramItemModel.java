package com.dalvelin.apq.features.channel.epoxy;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.ViewBindingHolder;
import com.google.android.material.textview.MaterialTextView;

import k.b0.f_2;
import k.x.d.n_2;
import k.x.d.r;

public abstract class BaseWeekProgramItemModel extends EpoxyModelWithHolder<BaseWeekProgramItemModel.WeekProgramItemHolder> {

    public String time;
    public String program;
    private boolean isCurrent;
    private boolean isPrevious;
    private boolean isLight;

    @Override
    public void bind(WeekProgramItemHolder holder) {
        super.bind(holder);
        // Base colours: previous items are gray. Otherwise time and program are black in the light
        // theme and light gray in the dark one.
        holder.getTimeView().setTextColor(d.g.h.a.d(holder.getTimeView().getContext(), isPrevious() ? R.color.gray : !isLight() ? R.color.light_gray : R.color.colorBlack));
        holder.getProgramView().setTextColor(d.g.h.a.d(holder.getProgramView().getContext(), isPrevious() ? R.color.gray : isLight() ? R.color.colorBlack : R.color.light_gray));
        // Current overrides the base colour, so an item flagged both previous and current ends up
        // ginger.
        if (isCurrent()) {
            holder.getTimeView().setTextColor(d.g.h.a.d(holder.getTimeView().getContext(), R.color.ginger));
            holder.getProgramView().setTextColor(d.g.h.a.d(holder.getProgramView().getContext(), R.color.ginger));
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
     * These setters change state without onMutation; the generated with* methods call onMutation
     * before them.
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
        private final k.y.c_2 timeView = bindView(R.id.tvTime);
        private final k.y.c_2 programView = bindView(R.id.tvProgram);

        /**
         * The order must match the getters: index 0 is tvTime and index 1 is tvProgram.
         */
        static final f_2[] properties;

        static {
            n_2 timeProperty = new n_2(WeekProgramItemHolder.class, "tvTime", "getTvTime()Lcom/google/android/material/textview/MaterialTextView;", 0);
            r.d(timeProperty);
            n_2 programProperty = new n_2(WeekProgramItemHolder.class, "tvProgram", "getTvProgram()Lcom/google/android/material/textview/MaterialTextView;", 0);
            r.d(programProperty);
            properties = new f_2[]{timeProperty, programProperty};
        }

        public final MaterialTextView getTimeView() {
            return (MaterialTextView) timeView.a(this, properties[0]);
        }

        public final MaterialTextView getProgramView() {
            return (MaterialTextView) programView.a(this, properties[1]);
        }
    }
}
