/*
 * Adapts a caller-supplied Boolean function to the navigate-up callback used by an app bar
 * configuration. Each navigate-up request is answered by calling that function.
 */
package com.dalvelin.apq.features.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class MainBackCallback implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<Boolean> condition;

    public MainBackCallback(Function0<Boolean> condition) {
        this.condition = condition;
    }

    @Override
    public final boolean onNavigateUp() {
        // The function's result is returned as is. true reports that the up navigation was
        // handled.
        return this.condition.invoke();
    }
}
