// Stand-in for androidx.core.content.ContextCompat under its shrunk name: d is getColor.
package d.g.h;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    protected a() {
    }

    public static int d(Context context, int id) {
        return getColor(context, id);
    }
}
