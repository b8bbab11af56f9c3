// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name: a is its Builder.
package androidx.appcompat.app;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static class a extends AlertDialog.Builder {
        public a(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
