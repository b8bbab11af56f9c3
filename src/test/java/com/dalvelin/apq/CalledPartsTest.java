/*
 * Checks single behaviours of app classes one by one: MainActivity's key, focus and view-cache
 * hooks, the live-data helpers, default-tag logging, a view-binding delegate, an event-type lookup
 * array and a dialog-dismiss listener. Tests that need a context start a fresh MainActivity
 * through start(), which drains the main looper once so work posted during creation has run.
 */
package com.dalvelin.apq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AlertDialog;
import com.dalvelin.apq.common.ViewBindingHolder;
import com.dalvelin.apq.common.util.LogKt;
import com.dalvelin.apq.features.channel.view.AdEventTypeMap;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.ui.base.livedata.LiveResource;
import com.dalvelin.apq.ui.base.livedata.ResourceStatus;
import com.dalvelin.apq.ui.base.livedata.SingleLiveEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CalledPartsTest {

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static KeyEvent key(int action, int code) {
        return new KeyEvent(action, code);
    }

    @Test
    public void volumeDownFiresOnPressAndVolumeUpOnRelease() {
        MainActivity a = start();
        AtomicInteger calls = new AtomicInteger();
        a.setVolumeKeyListener(calls::incrementAndGet);
        // 25 is KEYCODE_VOLUME_DOWN and 24 KEYCODE_VOLUME_UP: down counts on press (1), up on
        // release (2); the opposite actions and key 30 leave the count at 2.
        a.onKeyDown(25, key(KeyEvent.ACTION_DOWN, 25));
        assertEquals(1, calls.get());
        a.onKeyUp(24, key(KeyEvent.ACTION_UP, 24));
        assertEquals(2, calls.get());
        a.onKeyUp(25, key(KeyEvent.ACTION_UP, 25));
        a.onKeyDown(24, key(KeyEvent.ACTION_DOWN, 24));
        a.onKeyDown(30, key(KeyEvent.ACTION_DOWN, 30));
        assertEquals(2, calls.get());
    }

    @Test
    public void throwingVolumeListenerDoesNotStopTheKey() {
        MainActivity a = start();
        // The result without a listener is the baseline: a listener that throws must be called
        // once yet leave the key's result unchanged.
        boolean plain = a.onKeyDown(25, key(KeyEvent.ACTION_DOWN, 25));
        AtomicInteger calls = new AtomicInteger();
        a.setVolumeKeyListener(() -> {
            calls.incrementAndGet();
            throw new RuntimeException("listener failed");
        });
        assertEquals(plain, a.onKeyDown(25, key(KeyEvent.ACTION_DOWN, 25)));
        assertEquals(1, calls.get());
    }

    @Test
    public void windowFocusListenerGetsTheFlag() {
        MainActivity a = start();
        List<Boolean> seen = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        a.setWindowFocusListener(b -> {
            seen.add(b);
            return Unit.INSTANCE;
        });
        a.onWindowFocusChanged(true);
        a.onWindowFocusChanged(false);
        assertEquals(List.of(true, false), seen);
    }

    @Test
    public void findCachedViewReturnsTheSameView() {
        MainActivity a = start();
        View first = a.findCachedView(R.id.bottomNav);
        assertNotNull(first);
        assertSame(a.findViewById(R.id.bottomNav), first);
        // Every call, first or repeated, must yield the same instance that findViewById gives.
        assertSame(first, a.findCachedView(R.id.bottomNav));
    }

    @Test
    public void singleLiveEventDeliversOnceToOneObserver() {
        MainActivity a = start();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> got = new ArrayList<>();
        event.observe(a, got::add);
        // Two observers and one value still give a single delivery, and an observer added
        // afterwards receives nothing: got stays [x].
        event.observe(a, got::add);
        event.setValue("x");
        idle();
        assertEquals(List.of("x"), got);
        event.observe(a, got::add);
        idle();
        assertEquals(List.of("x"), got);
    }

    @Test
    public void ifSuccessRunsOnlyForSuccessWithData() {
        List<String> got = new ArrayList<>();
        // Three cases: LOADING status, SUCCESS with null data, SUCCESS with "ok"; only the last
        // runs its block.
        new LiveResource<>(ResourceStatus.LOADING, "loading", null).ifSuccess(v -> { got.add(v); return Unit.INSTANCE; });
        LiveResource.Companion.<String>success(null).ifSuccess(v -> { got.add("null"); return Unit.INSTANCE; });
        LiveResource.Companion.success("ok").ifSuccess(v -> { got.add(v); return Unit.INSTANCE; });
        assertEquals(List.of("ok"), got);
    }

    @Test
    public void defaultTagMaskChoosesScreens() {
        // The third argument is a bit mask of parameters to default: 2 is the bit of the second,
        // so "given" gives way to the tag "screens"; 0 keeps "given".
        LogKt.logWithDefaultTag$default("default", "given", 2, null);
        LogKt.logWithDefaultTag$default("kept", "given", 0, null);
        assertEquals("default", ShadowLog.getLogsForTag("screens").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("given").size());
        assertEquals("kept", ShadowLog.getLogsForTag("given").get(0).msg);
    }

    static final class Holder extends ViewBindingHolder {
        /**
         * getValue needs the KProperty of the delegated property; its name, label, is what the
         * missing-view error must name.
         */
        static final KProperty LABEL = Reflection.property1(new PropertyReference1Impl(Holder.class, "label", "getLabel()Landroid/view/View;", 0));
        private final ReadOnlyProperty<ViewBindingHolder, View> label = bindView(R.id.bottomNav);

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
        }

        View getLabel() {
            return label.getValue(this, LABEL);
        }
    }

    @Test
    public void missingBoundViewNamesTheProperty() {
        Holder holder = new Holder();
        // The bare FrameLayout has no child with the bottomNav id, so reading label must fail.
        holder.bindView(new FrameLayout(start()));
        try {
            holder.getLabel();
            fail("no exception");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'label'"));
        }
    }

    @Test
    public void adEventTypesMapToBranchLabels() {
        // Indexed by each event type's ordinal; the four checked types map to 1 through 4 in
        // order.
        int[] map = AdEventTypeMap.$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;
        assertEquals(1, map[AdEventType.STARTED.ordinal()]);
        assertEquals(2, map[AdEventType.TAPPED.ordinal()]);
        assertEquals(3, map[AdEventType.AD_BREAK_FETCH_ERROR.ordinal()]);
        assertEquals(4, map[AdEventType.ALL_ADS_COMPLETED.ordinal()]);
    }

    @Test
    public void dismissListenerClosesTheDialog() throws Exception {
        // getField finds only public fields; the static INSTANCE is read with a null receiver.
        Field f = Class.forName("com.dalvelin.apq.features.channels.DismissOnClickListener").getField("INSTANCE");
        f.setAccessible(true);
        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) f.get(null);
        AlertDialog dialog = new AlertDialog.Builder(start()).setMessage("m").create();
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        // A click with which value 0 must dismiss the dialog it is given.
        listener.onClick(dialog, 0);
        idle();
        assertFalse(dialog.isShowing());
    }
}
