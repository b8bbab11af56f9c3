// Stand-in for kotlin.comparisons.ComparisonsKt under its shrunk name: a is compareValues.
package k.u;

import kotlin.comparisons.ComparisonsKt;

public final class a {
    private a() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
