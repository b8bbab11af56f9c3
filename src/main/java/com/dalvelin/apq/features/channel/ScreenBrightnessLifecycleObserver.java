/*
 * Sets the activity window to full brightness while it is resumed and puts back a stored
 * brightness when it pauses. The two methods run only once the observer is added to a lifecycle.
 * The activity is held weakly, so after it is collected both calls do nothing.
 */
package com.dalvelin.apq.features.channel;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class ScreenBrightnessLifecycleObserver implements LifecycleObserver {

    private WeakReference<Activity> activityRef;
    private float brightness;

    /**
     * brightness is the window's own value to go back to on pause.
     */
    public ScreenBrightnessLifecycleObserver(WeakReference<Activity> activityRef, float brightness) {
        this.activityRef = activityRef;
        this.brightness = brightness;
    }

    /**
     * Does nothing when the weak reference has already been cleared.
     */
    private final void setBrightness(float screenBrightness) {
        Activity activity = activityRef.get();
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = screenBrightness;
            // Changing lp has no effect until the attributes are written back to the window.
            window.setAttributes(lp);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void lightDown() {
        setBrightness(brightness);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void lightUp() {
        // 1f is the top of the window's screenBrightness range.
        setBrightness(1f);
    }
}
