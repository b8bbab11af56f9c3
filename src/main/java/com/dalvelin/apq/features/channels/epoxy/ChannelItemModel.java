/*
 * Epoxy model that draws one channel row: bind copies the banner, new badge, name, colour scheme
 * and favourite star onto a holder, and wires two click callbacks. The holder looks up each child
 * view by id through property delegates. The image, name and both callbacks must be set before
 * use; bind checks image and name, while each callback is checked only when its tap happens. The
 * light flag picks the colour scheme and, together with the selected flag, one of four star icons.
 */
package com.dalvelin.apq.features.channels.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.ViewBindingHolder;
import com.dalvelin.apq.common.util.ViewUtilsKt;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class ChannelItemModel extends EpoxyModelWithHolder<ChannelItemModel.ChannelItemHolder> {

    /**
     * Must be set before bind; a null value makes bind throw before any view is touched.
     */
    public String image;

    /**
     * Row title; bind requires it to be set.
     */
    public String channelName;

    private boolean newBadge;

    /**
     * Picks a filled star instead of an outlined one.
     */
    private boolean selected;

    private boolean light;

    /**
     * Runs when the whole row is tapped; it may stay unset until the first tap, at which point
     * getClick() throws.
     */
    public Function0<Unit> click;

    /**
     * Runs only when the star icon is tapped.
     */
    public Function0<Unit> clickFavourite;

    @Override
    public void bind(ChannelItemHolder holder) {
        int favouriteIcon;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        AppCompatImageView imgBanner = holder.getImgBanner();
        String image = this.image;
        if (image == null) {
            // Kotlin's lateinit error: it throws UninitializedPropertyAccessException naming the
            // property, so the throw null below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        e.d.a.a.a.a.a(imgBanner, image);
        ViewUtilsKt.setVisible(holder.getImgNewBadge(), getNewBadge());
        TextView nameView = holder.getTvChannelName();
        String name = this.channelName;
        if (name != null) {
            nameView.setText(name);
            // Light scheme gives black text on a light grey row; the dark scheme swaps them,
            // giving light grey text on black.
            holder.getTvChannelName().setTextColor(ContextCompat.getColor(holder.getTvChannelName().getContext(), isLight() ? R.color.colorBlack : R.color.light_gray));
            holder.getItemView().setBackgroundColor(ContextCompat.getColor(holder.getItemView().getContext(), isLight() ? R.color.light_gray : R.color.colorBlack));
            AppCompatImageView favouriteView = holder.getImgFavourite();
            // Four icons are possible: light uses the dark stars and dark uses the white ones. For
            // example, light and selected gives ic_baseline_star, and dark and unselected gives
            // ic_baseline_star_border_white.
            if (isLight()) {
                favouriteIcon = isSelected() ? R.drawable.ic_baseline_star : R.drawable.ic_baseline_star_border;
            } else {
                favouriteIcon = isSelected() ? R.drawable.ic_baseline_star_white : R.drawable.ic_baseline_star_border_white;
            }
            favouriteView.setImageResource(favouriteIcon);

            final class ItemClick extends Lambda<Unit> implements Function1<View, Unit> {
                ItemClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Reads the callback at tap time, so a later change to click takes effect
                    // without rebinding.
                    ChannelItemModel.this.getClick().invoke();
                }

                @Override
                public Unit invoke(View it) {
                    onClick(it);
                    return Unit.INSTANCE;
                }
            }
            ViewUtilsKt.setOnClickListener(holder.getItemView(), new ItemClick());

            final class FavouriteClick extends Lambda<Unit> implements Function1<View, Unit> {
                FavouriteClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ChannelItemModel.this.getClickFavourite().invoke();
                }

                @Override
                public Unit invoke(View it) {
                    onClick(it);
                    return Unit.INSTANCE;
                }
            }
            ViewUtilsKt.setOnClickListener(holder.getImgFavourite(), new FavouriteClick());
            return;
        }
        // Reached only when channelName is null; by then the banner and badge have already been
        // updated.
        Intrinsics.throwUninitializedPropertyAccessException("channelName");
        throw null;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLight() {
        return light;
    }

    public final Function0<Unit> getClick() {
        Function0<Unit> click = this.click;
        if (click != null) {
            return click;
        }
        // Throws UninitializedPropertyAccessException if no click callback was set; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("click");
        throw null;
    }

    public final Function0<Unit> getClickFavourite() {
        Function0<Unit> clickFavourite = this.clickFavourite;
        if (clickFavourite != null) {
            return clickFavourite;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickFavourite");
        throw null;
    }

    public boolean getNewBadge() {
        return newBadge;
    }

    /**
     * Takes effect only on the next bind; nothing redraws here.
     */
    public void setSelectedFlag(boolean selected) {
        this.selected = selected;
    }

    public void setLightFlag(boolean light) {
        this.light = light;
    }

    public void setNewBadge(boolean newBadge) {
        this.newBadge = newBadge;
    }

    /**
     * Holds the row's child views, each looked up by id through a ReadOnlyProperty made by
     * bindView.
     */
    public static final class ChannelItemHolder extends ViewBindingHolder {
        /**
         * Property descriptors handed to the delegates; each index must match the order built
         * below: 0 itemView, 1 imgBanner, 2 imgNewBadge, 3 imgFavourite, 4 tvChannelName.
         */
        static final KProperty[] properties;
        private final ReadOnlyProperty<ViewBindingHolder, View> itemView = bindView(R.id.itemView);
        private final ReadOnlyProperty<ViewBindingHolder, AppCompatImageView> imgBanner = bindView(R.id.imgBanner);
        private final ReadOnlyProperty<ViewBindingHolder, AppCompatImageView> imgNewBadge = bindView(R.id.imgNewBadge);
        private final ReadOnlyProperty<ViewBindingHolder, AppCompatImageView> imgFavourite = bindView(R.id.imgFavourite);
        private final ReadOnlyProperty<ViewBindingHolder, MaterialTextView> tvChannelName = bindView(R.id.tvChannelName);

        static {
            KProperty[] props = new KProperty[5];
            PropertyReference1Impl itemViewProperty = new PropertyReference1Impl(ChannelItemHolder.class, "itemView", "getItemView()Landroid/view/View;", 0);
            // Registers the reference through Kotlin's Reflection factory; the same step is
            // repeated for each property.
            Reflection.property1(itemViewProperty);
            props[0] = itemViewProperty;
            PropertyReference1Impl imgBannerProperty = new PropertyReference1Impl(ChannelItemHolder.class, "imgBanner", "getImgBanner()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            Reflection.property1(imgBannerProperty);
            props[1] = imgBannerProperty;
            PropertyReference1Impl imgNewBadgeProperty = new PropertyReference1Impl(ChannelItemHolder.class, "imgNewBadge",
                    "getImgNewBadge()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            Reflection.property1(imgNewBadgeProperty);
            props[2] = imgNewBadgeProperty;
            PropertyReference1Impl imgFavouriteProperty = new PropertyReference1Impl(ChannelItemHolder.class, "imgFavourite",
                    "getImgFavourite()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            Reflection.property1(imgFavouriteProperty);
            props[3] = imgFavouriteProperty;
            PropertyReference1Impl tvChannelNameProperty = new PropertyReference1Impl(ChannelItemHolder.class, "tvChannelName",
                    "getTvChannelName()Lcom/google/android/material/textview/MaterialTextView;", 0);
            Reflection.property1(tvChannelNameProperty);
            props[4] = tvChannelNameProperty;
            properties = props;
        }

        public final AppCompatImageView getImgBanner() {
            // Index 1 is the imgBanner descriptor; a wrong index would give the delegate another
            // property's metadata.
            return this.imgBanner.getValue(this, properties[1]);
        }

        public final AppCompatImageView getImgFavourite() {
            return this.imgFavourite.getValue(this, properties[3]);
        }

        public final AppCompatImageView getImgNewBadge() {
            return this.imgNewBadge.getValue(this, properties[2]);
        }

        public final View getItemView() {
            return this.itemView.getValue(this, properties[0]);
        }

        public final MaterialTextView getTvChannelName() {
            return this.tvChannelName.getValue(this, properties[4]);
        }
    }
}
