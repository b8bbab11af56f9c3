// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name: e is
// hasActiveObservers, f is observe, l is setValue.
package androidx.lifecycle;

public class u<T> extends MutableLiveData<T> {
    public u(T value) {
        super(value);
    }

    public u() {
        super();
    }

    public boolean e() {
        return hasActiveObservers();
    }

    public void f(LifecycleOwner owner, v<? super T> observer) {
        observe(owner, observer);
    }

    public void l(T value) {
        setValue(value);
    }
}
