package com.dalvelin.apq.features.main;

import androidx.navigation.y.d_2;

import kotlin.jvm.functions.Function0;

public final class MainBackCallback implements d_2.c_2 {
    private final Function0<Boolean> condition;

    public MainBackCallback(Function0<Boolean> condition) {
        this.condition = condition;
    }

    @Override // androidx.navigation.y.d_2.c_2
    public final boolean a() {
        // Returns whatever the wrapped function yields. A null result throws when unboxed to
        // boolean.
        return this.condition.invoke();
    }
}
