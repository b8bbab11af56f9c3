package com.dalvelin.apq.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectingActivity extends AppCompatActivity implements g.a.c.b<Object> {
    /**
     * volatile is needed for the double-checked lock in getComponent, so other threads see a fully
     * built component.
     */
    private volatile g.a.b.b.c.a component;
    private final Object componentLock = new Object();

    /**
     * createComponent runs at most once per instance, and every later call returns the same
     * object.
     */
    protected final g.a.b.b.c.a getComponent() {
        if (this.component == null) {
            synchronized(this.componentLock)  {
                if(component == null) {
                    component = createComponent();
                }
            }
        }

        return this.component;
    }

    protected g.a.b.b.c.a createComponent() {
        return new g.a.b.b.c.a(this);
    }

    public final Object a() {
        return this.getComponent().a();
    }

    /**
     * This must be a BaseActivity and a() must return an ActivityInjector, or the casts throw
     * ClassCastException.
     */
    protected void injectMembers() {
        ActivityInjector injector = (ActivityInjector)this.a();
        g.a.c.d_2.a(this);
        injector.inject((BaseActivity)this);
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = g.a.b.b.b.a.a(this);
        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, so fields are ready once a subclass's super.onCreate call
        // returns.
        this.injectMembers();
        super.onCreate(savedInstanceState);
    }
}
