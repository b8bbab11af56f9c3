// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: b() is invoke().
package k.x.c;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
