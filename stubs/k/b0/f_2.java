// Stand-in for kotlin.reflect.KProperty under its shrunk name; getName() comes from it.
package k.b0;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
