/*
 * Tests the settings screen opened from the bottom navigation: the clear-cache dialog, the
 * light-theme menu item, and FileUtils.deleteRecursively. clearCache needs channels.json already
 * in the cache directory from start-up, taps the clear button, then the dialog button given by its
 * DialogInterface constant.
 */
package com.dalvelin.apq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelin.apq.common.CacheManager;
import com.dalvelin.apq.common.FileUtils;
import com.dalvelin.apq.features.main.MainActivity;
import com.dalvelin.apq.features.settings.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openSettings() {
        MainActivity activity = AppScreens.start().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.settingsFragment);
        // Item ids equal destination ids, so selecting settingsFragment above navigates to
        // settings; idling lets the navigation complete.
        idle();
        return activity;
    }

    /** Taps "clear cache" and the dialog's button; returns the cached copy of the channel list. */
    private static File clearCache(MainActivity activity, int button) {
        File cached = new File(activity.getCacheDir(), "channels.json");
        assertTrue(cached.isFile());
        activity.findViewById(R.id.clearCacheBtn).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        return cached;
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @Test
    public void yesEmptiesTheCacheAndShowsTheToast() throws IOException {
        MainActivity activity = openSettings();
        // The cache manager is taken from the settings fragment before clearing, so the later
        // checks query the same instance.
        CacheManager cache = ((SettingsFragment) AppScreens.screen(activity)).getCacheManager();
        File cached = clearCache(activity, DialogInterface.BUTTON_POSITIVE);
        assertFalse(cached.exists());
        assertEquals("Очистка кеша выполнена", ShadowToast.getTextOfLatestToast());
        // After clearing, a file written by hand is what getOrLoad returns, so no copy of the old
        // list was kept.
        write(new File(activity.getCacheDir(), "channels.json"), "[]");
        assertEquals("[]", cache.getOrLoad(activity, "channels.json"));
    }

    @Test
    public void cancelKeepsTheCache() throws IOException {
        MainActivity activity = openSettings();
        CacheManager cache = ((SettingsFragment) AppScreens.screen(activity)).getCacheManager();
        File cached = clearCache(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cached.isFile());
        // Cancelling shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The file now holds [], yet getOrLoad still returns the list with its first channel, so
        // after cancelling the earlier loaded copy is what is returned.
        write(cached, "[]");
        assertTrue(cache.getOrLoad(activity, "channels.json").contains("Первый"));
    }

    @Test
    public void menuItemSwitchesTheLightThemeOnEveryScreen() {
        MainActivity activity = openSettings();
        View screen = activity.findViewById(R.id.mainScreen);
        // The default background is black; the menu item must store the light-theme flag and
        // recolour the settings screen to light grey with black button text.
        assertEquals(activity.getColor(R.color.colorBlack), ((ColorDrawable) screen.getBackground()).getColor());
        shadowOf(activity).clickMenuItem(R.id.lightThemeItem);
        idle();
        assertTrue(activity.getPreferences(0).getBoolean(activity.getString(R.string.light_theme), false));
        assertEquals(activity.getColor(R.color.light_gray), ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.clearCacheBtn)).getCurrentTextColor());

        // Navigating up returns to the channels screen, whose rows must already use the light
        // colours.
        activity.onSupportNavigateUp();
        AppScreens.settle(activity);
        View row = ((RecyclerView) activity.findViewById(R.id.rvChannels)).getChildAt(0);
        assertEquals(activity.getColor(R.color.light_gray), ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) row.findViewById(R.id.tvChannelName)).getCurrentTextColor());
    }

    @Test
    public void deleteRecursivelyTakesDirectoriesAndFilesOnly() throws IOException {
        File directory = folder.newFolder("a");
        write(new File(folder.newFolder("a", "b"), "c.txt"), "c");
        // A directory with a nested file is removed with its contents, and a plain file is removed
        // too; null and a missing path return false.
        assertTrue(FileUtils.Companion.deleteRecursively(directory));
        assertFalse(directory.exists());
        assertTrue(FileUtils.Companion.deleteRecursively(folder.newFile("plain.txt")));
        assertFalse(FileUtils.Companion.deleteRecursively(null));
        assertFalse(FileUtils.Companion.deleteRecursively(new File(folder.getRoot(), "missing")));
    }
}
