// Stand-in for Hilt's FragmentComponentManager (Hilt's generated components are not built here):
// generatedComponent() hands out the component of the fragment's host activity (a
// GeneratedComponentManager); createContextWrapper wraps a context for the fragment, whose inflater
// inflates in the wrapper; findActivity unwraps one to its activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        Preconditions.checkState(fragment.getHost() != null, "Hilt Fragments must be attached before creating the component.");
        return ((GeneratedComponentManager<?>) fragment.getHost()).generatedComponent();
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, LayoutInflater.from(base));
    }

    public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The fragment's context: its inflater is the base inflater (factories and all) cloned into it. */
    private static final class FragmentContextWrapper extends ContextWrapper {
        private final LayoutInflater baseInflater;
        private LayoutInflater inflater;

        FragmentContextWrapper(Context base, LayoutInflater baseInflater) {
            super(base);
            this.baseInflater = baseInflater;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
