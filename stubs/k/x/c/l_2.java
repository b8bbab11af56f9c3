// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: f(p) is invoke(p).
package k.x.c;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R f(P p);

    @Override
    default R invoke(P p) {
        return f(p);
    }
}
