package com.dalvelin.apq.ui.base;

/**
 * Implemented by the object that generatedComponent() returns. injectMembers casts to this type and
 * calls inject.
 */
public interface ActivityInjector {
    void inject(BaseActivity activity);
}
