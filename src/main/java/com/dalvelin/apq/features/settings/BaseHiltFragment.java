package com.dalvelin.apq.features.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalvelin.apq.ui.base.BaseFragment;

import g.a.b.b.c.e_2;
import g.a.c.d_2;

public abstract class BaseHiltFragment extends BaseFragment implements g.a.c.b<Object> {
    private ContextWrapper componentContext;
    /**
     * volatile ensures the double-checked read in getComponentManager sees a fully built object.
     */
    private volatile e_2 componentManager;
    private final Object componentLock = new Object();

    private void injectIfNeeded() {
        if (this.componentContext == null) {
            // After the first call componentContext is non-null, so inject() runs at most once per
            // instance.
            this.componentContext = e_2.c(super.getContext(), this);
            inject();
        }
    }

    @Override // g.a.c.b
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, which is null before the first attach, so requireContext()
        // throws until then.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = g.a.b.b.b.a.c(this);
        // Falls back to the default factory when none is supplied.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // The check fails only when a context was already stored and e_2.e of it differs from this
        // activity.
        if (contextWrapper != null && e_2.e(contextWrapper) != activity) {
            z = false;
        }
        g.a.c.c_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(e_2.d(super.onGetLayoutInflater(bundle), this));
    }

    // Lazily created once, guarded by double-checked locking
    protected final e_2 getComponentManager() {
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
        // Both casts throw ClassCastException unless a() yields a SettingsInjector and this
        // fragment is a SettingsFragment.
        SettingsInjector injector = (SettingsInjector) a();
        d_2.a(this);
        injector.inject((SettingsFragment) this);
    }
}
