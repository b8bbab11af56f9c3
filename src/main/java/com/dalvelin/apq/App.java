package com.dalvelin.apq;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds the app's one component, which the activity's and the fragments' component managers hand
 * out.
 */
public final class App extends Application implements GeneratedComponentManager<Object> {
    private final AppComponent component = new AppComponent();

    @Override
    public Object generatedComponent() {
        return component;
    }
}
