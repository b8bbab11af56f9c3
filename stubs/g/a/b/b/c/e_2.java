// Stand-in for Hilt's FragmentComponentManager under its shrunk name: a() hands out the component
// of the fragment's host activity (a g.a.c.b); c and d wrap a context so that it carries the
// fragment, e unwraps one to its activity.
package g.a.b.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class e_2 implements g.a.c.b<Object> {
    private final Fragment fragment;

    public e_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        g.a.c.c_2.c(fragment.getHost() != null, "Hilt Fragments must be attached before creating the component.");
        return ((g.a.c.b<?>) fragment.getHost()).a();
    }

    /** createContextWrapper(Context, Fragment) */
    public static ContextWrapper c(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, LayoutInflater.from(base), fragment);
    }

    /** createContextWrapper(LayoutInflater, Fragment) */
    public static ContextWrapper d(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater, fragment);
    }

    /** findActivity */
    public static Activity e(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** A context that carries its fragment; views inflated through it see the same inflater setup. */
    public static final class FragmentContextWrapper extends ContextWrapper {
        private final LayoutInflater baseInflater;
        private LayoutInflater inflater;
        private final Fragment fragment;

        FragmentContextWrapper(Context base, LayoutInflater baseInflater, Fragment fragment) {
            super(base);
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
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
