/*
 * Describes one channel row for an Epoxy list, holding the image, name, new badge, favourite and
 * light flags, and the row and favourite click callbacks. Each builder setter calls an apply*
 * method that writes the field on ChannelItemModel and returns this, so calls can be chained.
 * equals and hashCode compare the same content fields, which lets Epoxy tell a changed row from an
 * unchanged one. The pre-bind, post-bind and addTo hooks check that no setter ran after the model
 * was added to a controller. The unbind and post-bind hooks call the optional listeners when they
 * are set.
 */
package com.dalvelin.apq.features.channels.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dalvelin.apq.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChannelEpoxyModel extends ChannelItemModel
        implements GeneratedModel<ChannelItemModel.ChannelItemHolder>, ChannelModelBuilder {
    private OnModelBoundListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> onBoundListener;
    private OnModelUnboundListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> onUnboundListener;
    private OnModelVisibilityChangedListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> onVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> onVisibilityStateChangedListener;

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the row when no other layout is set on the model.
        return R.layout.item_channel_view;
    }

    @Override
    public EpoxyModel id(long id) {
        applyId(id);
        return this;
    }

    @Override
    public ChannelModelBuilder setIds(Number... ids) {
        // All the numbers are passed to the superclass id(Number...), which combines them into the
        // model's single id.
        setIdsVarargs(ids);
        return this;
    }

    @Override
    public ChannelModelBuilder setLight(boolean isLight) {
        applyLight(isLight);
        return this;
    }

    @Override
    public ChannelModelBuilder setOnItemClick(Function0<Unit> onItemClick) {
        applyOnClick(onItemClick);
        return this;
    }

    @Override
    public ChannelModelBuilder setName(String channelName) {
        applyChannelName(channelName);
        return this;
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelEpoxyModel)) return false;
        // The superclass equality runs first, so two models with the same channel fields still
        // differ if their base state differs.
        if (!super.equals(o)) return false;
        ChannelEpoxyModel that = (ChannelEpoxyModel) o;
        // Listeners are compared only by whether they are set
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // The click callbacks are compared with equals, so a new callback object that doesn't
        // override equals makes the two models differ and the row is bound again.
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if (channelName != null ? !channelName.equals(that.channelName) : that.channelName != null) {
            return false;
        }
        // The three flags live in the superclass and are read through its getters, so the
        // comparison matches what the getters report.
        if (getNewBadge() != that.getNewBadge()) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        if (isLight() != that.isLight()) {
            return false;
        }
        if (click != null ? !click.equals(that.click) : that.click != null) {
            return false;
        }
        if (clickFavourite != null ? !clickFavourite.equals(that.clickFavourite) : that.clickFavourite != null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isLight() {
        return super.isLight();
    }

    @Override
    public boolean getNewBadge() {
        return super.getNewBadge();
    }

    @Override
    public ChannelModelBuilder setImage(String image) {
        applyImage(image);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each term follows the order and fields of equals, so models that are equal get equal
        // hashes. Listeners add only 1 or 0. For example, with every field null and every flag
        // false, the result is super.hashCode() multiplied by 31 eleven times.
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        result = 31 * result + (getNewBadge() ? 1 : 0);
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + (isLight() ? 1 : 0);
        result = 31 * result + (click != null ? click.hashCode() : 0);
        result = 31 * result + (clickFavourite != null ? clickFavourite.hashCode() : 0);
        return result;
    }

    @Override
    public ChannelModelBuilder setNew(boolean isNew) {
        applyNew(isNew);
        return this;
    }

    @Override
    public ChannelModelBuilder setSelected(boolean isFavourite) {
        // The selected state is the favourite flag. isSelected() reads it back, and toString
        // prints it as isFavourite.
        applyFavourite(isFavourite);
        return this;
    }

    /**
     * Every field-writing apply* method calls onMutation() before assigning. Keep that call first in any
     * new setter.
     */
    public ChannelEpoxyModel applyChannelName(String channelName) {
        // onMutation() gives Epoxy the chance to reject the change when the model has already been
        // added to a controller.
        onMutation();
        this.channelName = channelName;
        return this;
    }

    public ChannelEpoxyModel applyOnClick(Function0<Unit> onItemClick) {
        onMutation();
        this.click = onItemClick;
        return this;
    }

    @Override
    public ChannelModelBuilder setOnFavouriteClick(Function0<Unit> onFavouriteClick) {
        applyOnFavouriteClick(onFavouriteClick);
        return this;
    }

    public ChannelEpoxyModel applyOnFavouriteClick(Function0<Unit> onFavouriteClick) {
        onMutation();
        this.clickFavourite = onFavouriteClick;
        return this;
    }

    @Override
    protected ChannelItemModel.ChannelItemHolder createNewHolder() {
        // Epoxy calls this each time it needs a new holder for this layout. Holders are never
        // shared between views.
        return new ChannelItemModel.ChannelItemHolder();
    }

    @Override
    public void handlePostBind(ChannelItemModel.ChannelItemHolder holder, int position) {
        // The bound listener runs before the validateStateHasNotChangedSinceAdded check that carries the during-bind message.
        OnModelBoundListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> listener = onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ChannelItemModel.ChannelItemHolder holder, int position) {
        // Only the validateStateHasNotChangedSinceAdded check runs here. No listener is notified.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ChannelEpoxyModel applyId(long id) {
        // Id setters pass straight to the superclass and, unlike the field setters, make no onMutation()
        // call first.
        super.id(id);
        return this;
    }

    public ChannelEpoxyModel setIdsVarargs(Number... ids) {
        // This is the varargs form of applyId. It also skips onMutation(), so the id can be set
        // without that check.
        super.id(ids);
        return this;
    }

    public ChannelEpoxyModel applyImage(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public ChannelEpoxyModel applyFavourite(boolean isFavourite) {
        onMutation();
        super.setSelectedFlag(isFavourite);
        return this;
    }

    @Override
    public String toString() {
        // The click callbacks are left out, and the superclass string is added after the closing
        // brace.
        return "ChannelEpoxyModel_{" +
                "image=" + image +
                ", channelName=" + channelName +
                ", isNew=" + getNewBadge() +
                ", isFavourite=" + isSelected() +
                ", isLight=" + isLight() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add comes first, and then the model's state is recorded so the pre-bind and
        // post-bind checks have something to compare against.
        addWithDebugValidation(controller);
    }

    public ChannelEpoxyModel applyLight(boolean light) {
        onMutation();
        super.setLightFlag(light);
        return this;
    }

    public ChannelEpoxyModel applyNew(boolean isNew) {
        onMutation();
        super.setNewBadge(isNew);
        return this;
    }

    @Override
    public void unbind(ChannelItemModel.ChannelItemHolder holder) {
        // The superclass unbind finishes before the listener runs, so the listener sees the holder
        // after the row has been released.
        super.unbind(holder);
        OnModelUnboundListener<ChannelEpoxyModel, ChannelItemModel.ChannelItemHolder> listener = onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}
