package com.dalvelin.apq.ui.base;

/**
 * Implemented by the object that a() returns. injectMembers casts to this type and calls inject.
 */
public interface ActivityInjector {
    void inject(BaseActivity activity);
}
