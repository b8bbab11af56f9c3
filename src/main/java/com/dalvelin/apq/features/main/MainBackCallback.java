package com.dalvelin.apq.features.main;

import androidx.navigation.y.d_2;

public final class MainBackCallback implements d_2.c_2 {
    private final k.x.c.a condition;

    public MainBackCallback(k.x.c.a condition) {
        this.condition = condition;
    }

    @Override // androidx.navigation.y.d_2.c_2
    public final boolean a() {
        // Returns whatever the wrapped function yields. A null result throws when unboxed to
        // boolean.
        return (Boolean) this.condition.b();
    }
}
