// Stand-in for the shrunk view helpers: c(view, listener) sets a click listener that hands the
// clicked view to a Kotlin function. (Its b(view, flag) is ViewUtilsKt.setVisible, called there.)
package e.d.a.a.a;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    public static void c(View view, Function1<? super View, ?> listener) {
        view.setOnClickListener(listener::invoke);
    }
}
