// Stand-in for Hilt's Preconditions under its shrunk name: c is checkState.
package g.a.c;

public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
