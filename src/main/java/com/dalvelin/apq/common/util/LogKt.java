/*
 * Writes debug messages to Logcat. isLoggingEnabled returns true, so every call is logged.
 */
package com.dalvelin.apq.common.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {

    public static final boolean isLoggingEnabled() {
        return true;
    }

    public static final void log(String mess, String tag) {
        Intrinsics.checkNotNullParameter(mess, "mess");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (isLoggingEnabled()) {
            Log.d(tag, mess);
        }

    }

    public static void logWithDefaultTag$default(String mess, String tag, int mask, Object marker) {
        // Bit 2 of mask means no tag was passed, so the tag becomes "screens".
        if ((mask & 2) != 0) {
            tag = "screens";
        }

        log(mess, tag);
    }
}
