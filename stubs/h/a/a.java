// Stand-in for the shrunk date helper: e(millis, pattern) formats a moment in the device's time
// zone and locale.
package h.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class a {
    private a() {
    }

    public static String e(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
