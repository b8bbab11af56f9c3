// Stand-in for androidx.lifecycle.Observer under its shrunk name: onChanged comes from it.
package androidx.lifecycle;

public interface v<T> extends Observer<T> {
}
