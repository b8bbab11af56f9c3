// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: h(a, b) is invoke(a, b).
package k.x.c;

import kotlin.jvm.functions.Function2;

public interface p<A, B, R> extends Function2<A, B, R> {
    R h(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return h(a, b);
    }
}
