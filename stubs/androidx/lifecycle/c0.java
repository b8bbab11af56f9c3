// Stand-in for androidx.lifecycle.ViewModel under its shrunk name.
package androidx.lifecycle;

public abstract class c0 extends ViewModel {
}
