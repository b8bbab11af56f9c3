package com.dalvelin.apq;

import android.app.Application;

/**
 * Holds the app's one component, which the activity's and the fragments' component managers hand
 * out.
 */
public final class App extends Application implements g.a.c.b<Object> {
    private final AppComponent component = new AppComponent();

    @Override
    public Object a() {
        return component;
    }
}
