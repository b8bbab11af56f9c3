// Stand-in for kotlin.Unit under its shrunk name: the one instance that Kotlin functions return.
package k;

public final class s {
    public static final s a = new s();

    private s() {
    }
}
