package com.dalvelin.apq.common.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewUtilsKt {

    // Shows the view, or makes it invisible while keeping its layout space
    public static final void setVisible(View view, boolean flag) {
        int visibility;
        if (flag) {
            // A null view is ignored for both states.
            if (view == null) {
                return;
            }

            visibility = View.VISIBLE;
        } else {
            if (view == null) {
                return;
            }

            visibility = View.INVISIBLE;
        }

        view.setVisibility(visibility);
    }

    // Sets a click listener that hands the clicked view to the function
    public static final void setOnClickListener(View view, Function1<? super View, ?> listener) {
        view.setOnClickListener(listener::invoke);
    }
}
