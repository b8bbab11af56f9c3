/*
 * Hooks a channels list fragment into Hilt: the first onAttach wraps the base context and injects
 * the fragment through the generated component, and later attaches only check that the activity
 * did not change. The component manager is built on demand with double-checked locking. The layout
 * inflater is rebuilt on a wrapped context, and the Hilt ViewModel factory wins over the default
 * one when it is available.
 */
package com.dalvelin.apq.features.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalvelin.apq.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class BaseChannelsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until injection has run, so injectIfNeeded() injects only once per fragment
     * instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Used only for the first creation of componentManager; later reads skip the lock because the
     * field is volatile.
     */
    private final Object componentLock = new Object();

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs after componentContext is assigned, so code reached from inject() sees the
            // wrapped context.
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is preferred; the superclass factory is the fallback when this returns
        // null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        // Throws IllegalStateException when a retained fragment is attached to a second activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    protected final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Can be overridden so a subclass supplies its own manager; componentManager() calls it at
        // most once.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        ChannelsFragmentInjector injector = (ChannelsFragmentInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        injector.inject((ChannelsFragment) this);
    }
}
