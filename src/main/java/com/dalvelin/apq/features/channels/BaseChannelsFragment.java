package com.dalvelin.apq.features.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalvelin.apq.ui.base.BaseFragment;

import g.a.b.b.c.e_2;

/**
 * Attaches the fragment to its component and injects it exactly once, on first attach.
 */
public abstract class BaseChannelsFragment extends BaseFragment implements g.a.c.b<Object> {
    private ContextWrapper componentContext;
    private volatile e_2 componentManager;
    private final Object componentLock = new Object();

    /**
     * componentContext acts as the "already injected" marker, so later attaches skip inject().
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = e_2.c(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public Context getContext() {
        // This is null until the first onAttach sets it, so callers before attach get no context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This factory is used when one is provided; otherwise the framework default applies.
        ViewModelProvider.Factory factory = g.a.b.b.b.a.c(this);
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
        // A first attach (no context yet) always passes. A re-attach must be to the same activity.
        if (contextWrapper == null || e_2.e(contextWrapper) == activity) {
            sameActivity = true;
        }
        // This fails when a retained fragment is re-attached to another activity.
        g.a.c.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflaters are built on the wrapped context, so views inflated here see the component.
        return LayoutInflater.from(e_2.d(result, this));
    }

    protected final e_2 componentManager() {
        // Double-checked locking. The volatile field makes the instance published under the lock
        // visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected e_2 createComponentManager() {
        return new e_2(this);
    }

    protected void inject() {
        // The component must implement ChannelsFragmentInjector, or this cast throws.
        ChannelsFragmentInjector injector = (ChannelsFragmentInjector) a();
        g.a.c.d_2.a(this);
        injector.inject((ChannelsFragment) this);
    }
}
