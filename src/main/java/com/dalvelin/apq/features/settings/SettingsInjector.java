package com.dalvelin.apq.features.settings;

/**
 * BaseHiltFragment.inject casts the result of generatedComponent() to this type.
 */
public interface SettingsInjector {
    void inject(SettingsFragment settingsFragment);
}
