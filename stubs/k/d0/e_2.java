// Stand-in for kotlin.text.StringsKt under its shrunk name; each member hands on to it.
package k.d0;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** replace with its defaults: a set mask bit stands for ignoreCase left out, so false. */
    public static String l(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        if (mask != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** contains */
    public static boolean p(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
