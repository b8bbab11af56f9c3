/*
 * Shared failure listener for Play services tasks; it throws only if it is passed null, and
 * otherwise it just prints an empty string.
 */
package com.dalvelin.apq.features.channels;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    IgnoreFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.print("");
    }
}
