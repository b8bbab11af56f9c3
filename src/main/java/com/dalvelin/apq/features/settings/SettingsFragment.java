/*
 * Settings screen that offers a cache-clearing button and a menu item that switches between the
 * light and dark theme. When the view is created, a task posted to the main looper reads the theme
 * flag from the activity's preferences and colours the background and the button text. The button
 * opens a confirmation dialog, and confirming clears the cache manager's data and deletes the
 * cache directory. Views are looked up through a per-fragment map that is emptied when the view is
 * destroyed.
 */
package com.dalvelin.apq.features.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalvelin.apq.R;
import com.dalvelin.apq.common.CacheManager;
import com.dalvelin.apq.common.FileUtils;
import com.dalvelin.apq.features.main.MainActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseHiltFragment {
    private boolean lightTheme;
    private HashMap<Integer, View> viewCache;

    private final void clearCache() {
        CacheManager cacheManager = getCacheManager();
        if (cacheManager != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The default-arguments form of CacheManager.clear is called, so every parameter that
            // isn't passed explicitly takes its default.
            CacheManager.clear$default(cacheManager, requireContext, null, true, 0L, 10, null);
        }
        Context context = getContext();
        // The cache directory is null when the fragment has no context. Whether that is tolerated
        // depends on deleteRecursively.
        FileUtils.Companion.deleteRecursively(context != null ? context.getCacheDir() : null);
        Toast.makeText(requireContext(), "Очистка кеша выполнена", Toast.LENGTH_SHORT).show();
        CacheManager cacheManager2 = getCacheManager();
        // clearAll runs after the files have been deleted and after the toast is shown, and it is
        // skipped when there is no cache manager.
        if (cacheManager2 != null) {
            cacheManager2.clearAll();
        }
    }

    private final void setupClearCacheButton() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.clearCacheBtn);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SettingsFragment.this.showClearCacheDialog();
                }
            });
        }
    }

    private final void showClearCacheDialog() {
        Context context = getContext();
        if (context != null) {
            // Confirming dismisses the dialog before the cache is cleared. Cancelling only
            // dismisses it, through the shared listener. Nothing is shown when there is no
            // context.
            new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(getString(R.string.settings_clear_cahce_dialog_title)).setMessage(getString(R.string.settings_clear_cahce_dialog_msg)).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SettingsFragment.this.clearCache();
                }
            }).setNegativeButton(android.R.string.cancel, DismissClickListener.INSTANCE).create().show();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        MainActivity mainActivity = (MainActivity) getHostActivity();
        if (mainActivity != null) {
            mainActivity.setNavigationEnabled(true);
        }
        // Even with zero delay, the task runs on a later turn of the main looper, after the
        // current call returns. It checks the activity again because the fragment may be detached
        // by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Activity activity = SettingsFragment.this.getActivity();
                if (activity != null) {
                    // Preferences scoped to the host activity.
                    SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
                    if (preferences != null) {
                        SettingsFragment.this.lightTheme = preferences.getBoolean(SettingsFragment.this.getString(R.string.light_theme), false);
                        ((LinearLayout) SettingsFragment.this._$_findCachedViewById(R.id.mainScreen)).setBackgroundColor(ContextCompat.getColor(SettingsFragment.this.requireContext(), SettingsFragment.this.lightTheme ? R.color.light_gray : R.color.colorBlack));
                        SettingsFragment.this.setHasOptionsMenu(true);
                        // With no saved preference, the screen gets a black background and white
                        // text.
                        int textColor = SettingsFragment.this.lightTheme ? Color.BLACK : Color.WHITE;
                        ((TextView) SettingsFragment.this._$_findCachedViewById(R.id.clearCacheBtn)).setTextColor(textColor);
                    }
                }
            }
        }, 0L);
        setupClearCacheButton();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings, menu);
    }

    /**
     * The menu's one item saves the other theme, then applies it here the way onViewCreated does.
     * The other screens read it when they show.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.lightThemeItem) {
            return super.onOptionsItemSelected(item);
        }
        // The opposite of the current flag is saved. apply() writes asynchronously, but the local
        // flag is reread from the in-memory preferences in the posted task.
        requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putBoolean(getString(R.string.light_theme), !lightTheme).apply();
        // Calling onViewCreated again reruns the same posted task, so the new theme colours appear
        // without recreating the view.
        onViewCreated(null);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is emptied so that views from a destroyed layout are not returned once a new
        // view exists.
        _$_clearFindViewByIdCache();
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        // When there is no view, null is returned and nothing is cached, so the lookup is tried
        // again later.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        // A null result from findViewById is cached too. Because get then returns null, that id is
        // looked up again on the next call.
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    static final class DismissClickListener implements DialogInterface.OnClickListener {
        /**
         * One shared instance serves every dialog's cancel button because it holds no state.
         */
        public static final DismissClickListener INSTANCE = new DismissClickListener();

        DismissClickListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
