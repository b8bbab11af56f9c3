/*
 * onCreate finds the navigation host in the layout or creates and commits one, then binds the
 * action bar and the bottom navigation to its controller. onSupportNavigateUp sends Up through
 * that same controller and configuration, which are only assigned in onCreate.
 */
package com.dalvelin.apq.features.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.dalvelin.apq.R;
import com.dalvelin.apq.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The one activity: hosts the screens' navigation, with the channels and settings screens as the
 * two top screens of the bottom navigation.
 */
public final class MainActivity extends BaseActivity {
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With no host in the layout, one is built from nav_graph; commitNow makes it exist before
        // getNavController below, and making it the primary navigation fragment lets it take back
        // presses.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost);
        if (navHost == null) {
            navHost = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction().replace(R.id.navHost, navHost)
                    .setPrimaryNavigationFragment(navHost).commitNow();
        }
        navController = navHost.getNavController();
        // These two ids are top-level, so they show no Up arrow; the fallback lambda calls the
        // superclass method, not this override, which would re-enter navigateUp.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.channelsFragment, R.id.settingsFragment)
                .setFallbackOnNavigateUpListener(new MainBackCallback(() -> super.onSupportNavigateUp()))
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController((BottomNavigationView) findViewById(R.id.bottomNav), navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration);
    }

    /**
     * Shows or hides the way between the two top screens.
     */
    public final void setNavigationEnabled(boolean enabled) {
        // GONE, not INVISIBLE, so the bar also gives up its space.
        findViewById(R.id.bottomNav).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
