// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name: a type only,
// always passed as null.
package k.x.d;

public final class e_2 {
    private e_2() {
    }
}
