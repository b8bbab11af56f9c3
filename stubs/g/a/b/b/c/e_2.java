// Stand-in for Hilt's FragmentComponentManager under its shrunk name: a() hands out the component
// of the fragment's host activity (a g.a.c.b); c and d wrap a context for the fragment, whose
// inflater inflates in the wrapper; e unwraps one to its activity.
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
        return new FragmentContextWrapper(base, LayoutInflater.from(base));
    }

    /** createContextWrapper(LayoutInflater, Fragment) */
    public static ContextWrapper d(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater);
    }

    /** findActivity */
    public static Activity e(Context context) {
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
