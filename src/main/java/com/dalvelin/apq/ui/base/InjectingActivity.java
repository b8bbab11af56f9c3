/*
 * Hooks the activity into Hilt: it lazily creates one ActivityComponentManager, exposes its
 * generated component, injects members at the start of onCreate, and prefers the Hilt activity
 * ViewModel factory.
 */
package com.dalvelin.apq.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the second check under componentLock stops two threads from both creating one.
     */
    protected final ActivityComponentManager getComponent() {
        if (this.component == null) {
            synchronized(this.componentLock)  {
                if(component == null) {
                    component = createComponent();
                }
            }
        }

        return this.component;
    }

    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    /**
     * This must be a BaseActivity and generatedComponent() must return an ActivityInjector, or the
     * casts throw ClassCastException.
     */
    protected void injectMembers() {
        ActivityInjector injector = (ActivityInjector) this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        injector.inject((BaseActivity)this);
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the AppCompatActivity factory when Hilt supplies none.
        ViewModelProvider.Factory result = DefaultViewModelFactories.getActivityFactory(this);
        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set for anything
        // that call starts.
        this.injectMembers();
        super.onCreate(savedInstanceState);
    }
}
