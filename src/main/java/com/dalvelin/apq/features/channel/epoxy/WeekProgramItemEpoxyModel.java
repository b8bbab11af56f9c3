/*
 * Concrete Epoxy model for a program row. Its setters fill in the fields that
 * BaseWeekProgramItemModel binds. Each setter passes through a matching with method, which calls
 * onMutation before changing state. Epoxy uses onMutation to catch changes made after the model
 * was added. equals and hashCode cover every bound field, so Epoxy's diffing rebinds a row only
 * when time, program or a flag changes. The pre-bind and post-bind hooks check that the model's
 * state has not changed since addTo.
 */
package com.dalvelin.apq.features.channel.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dalvelin.apq.R;

public class WeekProgramItemEpoxyModel extends BaseWeekProgramItemModel implements WeekProgramItemModelBuilder, GeneratedModel<BaseWeekProgramItemModel.WeekProgramItemHolder> {
    private OnModelBoundListener<WeekProgramItemEpoxyModel, BaseWeekProgramItemModel.WeekProgramItemHolder> boundListener;
    private OnModelUnboundListener<WeekProgramItemEpoxyModel, BaseWeekProgramItemModel.WeekProgramItemHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<WeekProgramItemEpoxyModel, BaseWeekProgramItemModel.WeekProgramItemHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<WeekProgramItemEpoxyModel, BaseWeekProgramItemModel.WeekProgramItemHolder> visibilityListener;

    public WeekProgramItemEpoxyModel() {
        super();
    }

    /**
     * Epoxy turns the numbers into one long id. The controller passes a single hash code here.
     */
    @Override
    public WeekProgramItemModelBuilder setIds(Number... ids) {
        withIds(ids);
        return this;
    }

    @Override
    public WeekProgramItemModelBuilder setLight(boolean isLight) {
        withLight(isLight);
        return this;
    }

    @Override
    public WeekProgramItemModelBuilder setTime(String time) {
        withTime(time);
        return this;
    }

    @Override
    public WeekProgramItemModelBuilder setProgram(String program) {
        withProgram(program);
        return this;
    }

    @Override
    public WeekProgramItemModelBuilder setCurrent(boolean isCurrent) {
        withCurrent(isCurrent);
        return this;
    }

    @Override
    public WeekProgramItemModelBuilder setPrevious(boolean isPrevious) {
        withPrevious(isPrevious);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public boolean isCurrent() {
        return super.isCurrent();
    }

    @Override
    public boolean isLight() {
        return super.isLight();
    }

    @Override
    public boolean isPrevious() {
        return super.isPrevious();
    }

    @Override
    protected BaseWeekProgramItemModel.WeekProgramItemHolder createNewHolder() {
        // Gives each new view a holder whose views are bound lazily.
        return new WeekProgramItemHolder();
    }

    @Override
    public void handlePostBind(BaseWeekProgramItemModel.WeekProgramItemHolder holder, int position) {
        // The bound listener runs first, and then a check confirms it did not change the model
        // during the bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BaseWeekProgramItemModel.WeekProgramItemHolder holder, int position) {
        // Throws if the model was changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public WeekProgramItemEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    public WeekProgramItemEpoxyModel withIds(Number... itemIds) {
        super.id(itemIds);
        return this;
    }

    /**
     * onMutation runs before the field changes, so any change made after the model was added is
     * caught before it takes effect.
     */
    public WeekProgramItemEpoxyModel withCurrent(boolean isCurrent) {
        onMutation();
        super.updateCurrent(isCurrent);
        return this;
    }

    public WeekProgramItemEpoxyModel withLight(boolean isLight) {
        onMutation();
        super.updateLight(isLight);
        return this;
    }

    public WeekProgramItemEpoxyModel withPrevious(boolean isPrevious) {
        onMutation();
        super.updatePrevious(isPrevious);
        return this;
    }

    public WeekProgramItemEpoxyModel withProgram(String program) {
        onMutation();
        super.program = program;
        return this;
    }

    public WeekProgramItemEpoxyModel withTime(String time) {
        onMutation();
        super.time = time;
        return this;
    }

    @Override
    public void unbind(BaseWeekProgramItemModel.WeekProgramItemHolder holder) {
        // The unbound listener is called only after the base unbind has run.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        // Lists the time, program and three flags, followed by the base model's own text.
        return "WeekProgramItemEpoxyModel_{" + "time=" + super.time +
                ", program=" + program +
                ", isPrevious=" + isPrevious() +
                ", isCurrent=" + isCurrent() +
                ", isLight=" + isLight() +
                "}" + super.toString();
    }

    /**
     * Listeners count only by whether they are set, not by identity. time and program compare
     * null-safely, and each flag must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeekProgramItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WeekProgramItemEpoxyModel that = (WeekProgramItemEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (super.time != null ? !super.time.equals(that.time) : that.time != null) {
            return false;
        }
        if (super.program != null ? !super.program.equals(that.program) : that.program != null) {
            return false;
        }
        if (isPrevious() != that.isPrevious()) {
            return false;
        }
        if (isCurrent() != that.isCurrent()) {
            return false;
        }
        return isLight() == that.isLight();
    }

    @Override
    public int hashCode() {
        // Folds in the same values equals compares, each step multiplying by 31. For example, with
        // no listeners and null strings, the base hash h gives 31^9·h plus the flag terms. An
        // isLight true adds 1 and an isCurrent true adds 31.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (program != null ? program.hashCode() : 0);
        result = 31 * result + (isPrevious() ? 1 : 0);
        result = 31 * result + (isCurrent() ? 1 : 0);
        result = 31 * result + (isLight() ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // Every row inflates item_week_program.
        return R.layout.item_week_program;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and then recorded, so the later bind checks have a state to
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
