/*
 * Shared base for the app's screens: it adds fade transitions when an activity opens and finishes,
 * caches findViewById lookups, toggles a loading container, and forwards volume key presses and
 * window focus changes to one listener each. Injection happens in InjectingActivity.onCreate,
 * which runs through super.onCreate before the enter animation is applied. Subclasses turn both
 * animations off by overriding isTransitionEnabled.
 */
package com.dalvelin.apq.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.dalvelin.apq.R;
import com.dalvelin.apq.ViewIds;
import com.dalvelin.apq.common.util.ViewUtilsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

abstract public class BaseActivity extends InjectingActivity implements LifecycleOwner {

    private BaseActivity.KeyListener volumeKeyListener;
    private Function1<? super Boolean, Unit> windowFocusListener;
    private HashMap<Integer, View> viewCache;

    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * A lookup that finds no view stores null, which reads back as a miss, so an absent id queries
     * the view tree again on each call. Entries are kept for the activity's lifetime.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The exit transition is set right after super.finish, which is when overridePendingTransition
     * applies to the closing activity.
     */
    public void finish() {
        super.finish();
        if (this.isTransitionEnabled()) {
            this.applyExitAnimation();
        }

    }

    public void applyEnterAnimation() {
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void applyExitAnimation() {
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The imageContainer view must be a LinearLayout or the cast throws. Hiding uses INVISIBLE, so
     * the container keeps its layout space.
     */
    public final void setLoadingVisible(boolean visible) {
        LinearLayout view = (LinearLayout)this.findCachedView(ViewIds.imageContainer);
        if (view != null) {
            ViewUtilsKt.setVisible(view, visible);
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.isTransitionEnabled()) {
            this.applyEnterAnimation();
        }
    }

    public final void setVolumeKeyListener(BaseActivity.KeyListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.volumeKeyListener = listener;
    }

    /**
     * Unlike setVolumeKeyListener, this accepts null, which stops focus callbacks.
     */
    public final void setWindowFocusListener(Function1<? super Boolean, Unit> listener) {
        this.windowFocusListener = listener;
    }

    /**
     * Volume down fires the listener on press and volume up on release. In both cases the event
     * still goes to super, and an exception from the listener is printed and swallowed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                if (this.volumeKeyListener != null) {
                    this.volumeKeyListener.onVolumeKey();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                if (this.volumeKeyListener != null) {
                    this.volumeKeyListener.onVolumeKey();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.windowFocusListener != null) {
            this.windowFocusListener.invoke(hasFocus);
        }

    }

    public interface KeyListener {
        void onVolumeKey();
    }
}
