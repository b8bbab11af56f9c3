// Stand-in for kotlin.properties.ReadOnlyProperty under its shrunk name: a(thisRef, property) is
// getValue.
package k.y;

import k.b0.f_2;

public interface c_2<T, V> {
    V a(T thisRef, f_2<?> property);
}
