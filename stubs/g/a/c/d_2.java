// Stand-in for Hilt's UnsafeCasts under its shrunk name: a is unsafeCast.
package g.a.c;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object object) {
        return (T) object;
    }
}
