/*
 * Builds the app's dependencies once and hands them to the screens. Each fragment injector assigns
 * the same CacheManager, so data loaded on one screen is already in memory on the next. The view
 * model factory map is filled in the constructor, so it is complete before anything can read it.
 * App creates a single instance and returns it as its generated component.
 */
package com.dalvelin.apq;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import com.dalvelin.apq.common.CacheManager;
import com.dalvelin.apq.features.channel.ChannelViewModel;
import com.dalvelin.apq.features.channel.ChannelViewModelProvider;
import com.dalvelin.apq.features.channel.view.ChannelFragment;
import com.dalvelin.apq.features.channel.view.ChannelFragmentInjector;
import com.dalvelin.apq.features.channels.ChannelsFragment;
import com.dalvelin.apq.features.channels.ChannelsFragmentInjector;
import com.dalvelin.apq.features.channels.TvChannelViewModel;
import com.dalvelin.apq.features.channels.TvChannelViewModelFactoryProvider;
import com.dalvelin.apq.features.settings.SettingsFragment;
import com.dalvelin.apq.features.settings.SettingsInjector;
import com.dalvelin.apq.ui.base.ActivityInjector;
import com.dalvelin.apq.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The app's component: injects the screens, all of which share one CacheManager, and offers the
 * view models' assisted factories by class name.
 */
public final class AppComponent implements ActivityInjector, ChannelsFragmentInjector, ChannelFragmentInjector,
        SettingsInjector, DefaultViewModelFactories.ViewModelFactoriesEntryPoint {
    /**
     * There is one instance for the component's whole life, and App holds a single component, so
     * every injected fragment works on this same cache.
     */
    private final CacheManager cacheManager = new CacheManager();
    private final Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactories = new HashMap<>();

    /**
     * Package-private, so only code in this package, such as App, can create the component.
     */
    AppComponent() {
        // Keyed by the view model's fully qualified class name; a second put under the same name
        // would replace the first factory.
        viewModelFactories.put(ChannelViewModel.class.getName(), ChannelViewModelProvider.create());
        viewModelFactories.put(TvChannelViewModel.class.getName(), TvChannelViewModelFactoryProvider.create());
    }

    @Override
    public void inject(BaseActivity activity) {
        // The activities have no injected members.
    }

    @Override
    public void inject(ChannelsFragment fragment) {
        fragment.cacheManager = cacheManager;
    }

    @Override
    public void injectFragment(ChannelFragment fragment) {
        fragment.cacheManager = cacheManager;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        settingsFragment.cacheManager = cacheManager;
    }

    @Override
    public Map<String, ViewModelAssistedFactory<? extends ViewModel>> getViewModelFactories() {
        // The map itself is returned, not a copy, so changes made by a caller alter what later
        // lookups find.
        return viewModelFactories;
    }
}
