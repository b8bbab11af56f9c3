// Stand-in for kotlin.jvm.internal.Reflection under its shrunk name: d is property1.
package k.x.d;

import k.b0.f_2;
import kotlin.jvm.internal.Reflection;

public final class r {
    private r() {
    }

    public static f_2 d(n_2 property) {
        return (f_2) Reflection.property1(property);
    }
}
