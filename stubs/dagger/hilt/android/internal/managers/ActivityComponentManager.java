// Stand-in for Hilt's ActivityComponentManager (Hilt's generated components are not built here):
// generatedComponent() hands out the component that the activity's Application (a
// GeneratedComponentManager) holds.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }
}
