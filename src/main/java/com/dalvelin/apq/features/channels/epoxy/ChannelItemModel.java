package com.dalvelin.apq.features.channels.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalvelin.apq.R;
import com.dalvelin.apq.common.ViewBindingHolder;
import com.dalvelin.apq.common.util.ViewUtilsKt;
import com.google.android.material.textview.MaterialTextView;

import k.b0.f_2;
import k.s;
import k.x.c.l_2;
import k.x.d.g_2;
import k.x.d.h_2;
import k.x.d.n_2;
import k.x.d.r;

/**
 * Binds one channel row. image, channelName, click and clickFavourite must be set before bind, or
 * bind throws.
 */
public abstract class ChannelItemModel extends EpoxyModelWithHolder<ChannelItemModel.ChannelItemHolder> {

    public String image;

    public String channelName;

    private boolean newBadge;

    private boolean selected;

    private boolean light;

    public k.x.c.a<s> click;

    public k.x.c.a<s> clickFavourite;

    @Override
    public void bind(ChannelItemHolder holder) {
        int i;
        ChannelItemHolder channelItemHolder = holder;
        g_2.e(channelItemHolder, "holder");
        super.bind(holder);
        AppCompatImageView imgBanner = channelItemHolder.getImgBanner();
        String image = this.image;
        if (image == null) {
            // A missing image fails here, before any view is touched.
            g_2.p("image");
            throw null;
        }
        e.d.a.a.a.a.a(imgBanner, image);
        ViewUtilsKt.setVisible(channelItemHolder.getImgNewBadge(), getNewBadge());
        TextView tvChannelName2 = channelItemHolder.getTvChannelName();
        String str = this.channelName;
        if (str != null) {
            tvChannelName2.setText(str);
            // In the light theme the text is black on light gray; otherwise it is light gray on
            // black.
            channelItemHolder.getTvChannelName().setTextColor(d.g.h.a.d(channelItemHolder.getTvChannelName().getContext(), isLight() ? R.color.colorBlack : R.color.light_gray));
            channelItemHolder.getItemView().setBackgroundColor(d.g.h.a.d(channelItemHolder.getItemView().getContext(), isLight() ? R.color.light_gray : R.color.colorBlack));
            AppCompatImageView imgFavourite2 = channelItemHolder.getImgFavourite();
            // Four icons cover both themes and both states. For example, light and selected gives
            // ic_baseline_star, and dark and unselected gives ic_baseline_star_border_white.
            if (isLight()) {
                i = isSelected() ? R.drawable.ic_baseline_star : R.drawable.ic_baseline_star_border;
            } else {
                i = isSelected() ? R.drawable.ic_baseline_star_white : R.drawable.ic_baseline_star_border_white;
            }
            imgFavourite2.setImageResource(i);

            final class ItemClick extends h_2 implements l_2 {
                ItemClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    g_2.e(it, "it");
                    // The callback is read at click time, so a model with no click set throws on
                    // tap, not on bind.
                    ChannelItemModel.this.getClick().b();
                }

                @Override
                public Object f(Object o) {
                    onClick((View) o);
                    return s.a;
                }
            }
            // Listeners are set again on each bind, so a recycled view never keeps the previous
            // row's callbacks.
            e.d.a.a.a.c_2.c(channelItemHolder.getItemView(), new ItemClick());

            final class FavouriteClick extends h_2 implements l_2 {
                FavouriteClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    g_2.e(it, "it");
                    ChannelItemModel.this.getClickFavourite().b();
                }

                @Override
                public Object f(Object o) {
                    onClick((View) o);
                    return s.a;
                }
            }
            e.d.a.a.a.c_2.c(channelItemHolder.getImgFavourite(), new FavouriteClick());
            return;
        }
        // The name is checked after the image and badge are set, so a missing name still leaves
        // those views updated.
        g_2.p("channelName");
        throw null;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLight() {
        return light;
    }

    public final k.x.c.a<s> getClick() {
        k.x.c.a<s> function0 = this.click;
        if (function0 != null) {
            return function0;
        }
        g_2.p("click");
        throw null;
    }

    public final k.x.c.a<s> getClickFavourite() {
        k.x.c.a<s> function0 = this.clickFavourite;
        if (function0 != null) {
            return function0;
        }
        g_2.p("clickFavourite");
        throw null;
    }

    public boolean getNewBadge() {
        return newBadge;
    }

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
     * Views are looked up by id through delegates. Each getter's properties index must match the
     * order of the array built below.
     */
    public static final class ChannelItemHolder extends ViewBindingHolder {
        static final f_2[] properties;
        private final k.y.c_2 itemView = bindView(R.id.itemView);
        private final k.y.c_2 imgBanner = bindView(R.id.imgBanner);
        private final k.y.c_2 imgNewBadge = bindView(R.id.imgNewBadge);
        private final k.y.c_2 imgFavourite = bindView(R.id.imgFavourite);
        private final k.y.c_2 tvChannelName = bindView(R.id.tvChannelName);

        static {
            // The order is itemView 0, imgBanner 1, imgNewBadge 2, imgFavourite 3, tvChannelName
            // 4.
            f_2[] props = new f_2[5];
            n_2 itemViewProperty = new n_2(ChannelItemHolder.class, "itemView", "getItemView()Landroid/view/View;", 0);
            r.d(itemViewProperty);
            props[0] = itemViewProperty;
            n_2 imgBannerProperty = new n_2(ChannelItemHolder.class, "imgBanner", "getImgBanner()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            r.d(imgBannerProperty);
            props[1] = imgBannerProperty;
            n_2 imgNewBadgeProperty = new n_2(ChannelItemHolder.class, "imgNewBadge",
                    "getImgNewBadge()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            r.d(imgNewBadgeProperty);
            props[2] = imgNewBadgeProperty;
            n_2 imgFavouriteProperty = new n_2(ChannelItemHolder.class, "imgFavourite",
                    "getImgFavourite()Landroidx/appcompat/widget/AppCompatImageView;", 0);
            r.d(imgFavouriteProperty);
            props[3] = imgFavouriteProperty;
            n_2 tvChannelNameProperty = new n_2(ChannelItemHolder.class, "tvChannelName",
                    "getTvChannelName()Lcom/google/android/material/textview/MaterialTextView;", 0);
            r.d(tvChannelNameProperty);
            props[4] = tvChannelNameProperty;
            properties = props;
        }

        public final AppCompatImageView getImgBanner() {
            return (AppCompatImageView) this.imgBanner.a(this, properties[1]);
        }

        public final AppCompatImageView getImgFavourite() {
            return (AppCompatImageView) this.imgFavourite.a(this, properties[3]);
        }

        public final AppCompatImageView getImgNewBadge() {
            return (AppCompatImageView) this.imgNewBadge.a(this, properties[2]);
        }

        public final View getItemView() {
            return (View) this.itemView.a(this, properties[0]);
        }

        public final MaterialTextView getTvChannelName() {
            return (MaterialTextView) this.tvChannelName.a(this, properties[4]);
        }
    }
}
