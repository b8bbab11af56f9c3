/*
 * Robolectric tests for the app's start screen and navigation, run through AppScreens: the first
 * screen is the channels fragment with a cache manager, the "Каналы" title and a visible bottom
 * bar; the bottom bar leads to settings and up-navigation returns; the loading container toggles;
 * the channel view model is built by its assisted factory; and a screen fragment rejects a second
 * activity.
 */
package com.dalvelin.apq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dalvelin.apq.features.channels.ChannelsFragment;
import com.dalvelin.apq.features.channels.TvChannelViewModel;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.features.settings.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartNavigationTest {
    /**
     * Casts the Robolectric application to App and its generated component to AppComponent, so a
     * test can read the assisted view model factories by class name.
     */
    private static AppComponent component() {
        return (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void startsOnTheInjectedChannelsScreen() {
        MainActivity activity = AppScreens.start().get();
        ChannelsFragment screen = (ChannelsFragment) AppScreens.screen(activity);
        assertNotNull(screen.getCacheManager());
        assertEquals("Каналы", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNav).getVisibility());
    }

    @Test
    public void goesToSettingsAndBackUp() {
        MainActivity activity = AppScreens.start().get();
        ChannelsFragment channels = (ChannelsFragment) AppScreens.screen(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.settingsFragment);
        // Runs the queued main-looper work, so the navigation has taken effect before the current
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) AppScreens.screen(activity);
        // Both screens must hold the very same cache manager instance.
        assertSame(channels.getCacheManager(), settings.getCacheManager());
        assertTrue(activity.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppScreens.screen(activity) instanceof ChannelsFragment);
    }

    @Test
    public void loadingContainerHidesAndShows() {
        MainActivity activity = AppScreens.start().get();
        View container = activity.findViewById(R.id.imageContainer);
        activity.setLoadingVisible(true);
        assertEquals(View.VISIBLE, container.getVisibility());
        activity.setLoadingVisible(false);
        // Hiding sets INVISIBLE, not GONE, so the container keeps its layout space.
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void screenViewModelIsMadeByItsAssistedFactory() {
        Map<String, ViewModelAssistedFactory<? extends ViewModel>> factories = component().getViewModelFactories();
        // Keeps the original factory so the wrapper below can still build a real view model.
        ViewModelAssistedFactory<? extends ViewModel> factory = factories.get(TvChannelViewModel.class.getName());
        // A one-element array lets the lambda record the handle, since it can capture only
        // effectively final locals.
        SavedStateHandle[] handles = new SavedStateHandle[1];
        // The wrapper has to be in the map before start() so that building the screen's view model
        // goes through it.
        factories.put(TvChannelViewModel.class.getName(), handle -> {
            handles[0] = handle;
            return factory.create(handle);
        });
        AppScreens.start();
        // A recorded handle shows that starting the app created TvChannelViewModel through the
        // assisted path.
        assertNotNull(handles[0]);
    }

    @Test
    public void fragmentAttachedToAnotherActivityFails() {
        ChannelsFragment screen = (ChannelsFragment) AppScreens.screen(AppScreens.start().get());
        try {
            screen.onAttach((Activity) AppScreens.start().get());
            // Reached only if onAttach accepted the second activity, which fails the test.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    expected.getMessage());
        }
    }
}
