// Stand-in for Hilt's ActivityComponentManager under its shrunk name: a() hands out the component
// that the activity's Application (a g.a.c.b) holds.
package g.a.b.b.c;

import android.app.Activity;

public class a implements g.a.c.b<Object> {
    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object a() {
        return ((g.a.c.b<?>) activity.getApplication()).a();
    }
}
