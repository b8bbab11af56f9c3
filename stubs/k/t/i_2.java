// Stand-in for kotlin.collections.CollectionsKt under its shrunk name; each member hands on to it.
package k.t;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    /** emptyList */
    public static <T> List<T> b() {
        return CollectionsKt.emptyList();
    }

    /** sortedWith: a stable sort into a new list. */
    public static <T> List<T> t(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
