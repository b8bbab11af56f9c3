// Stand-in for dagger.internal.Factory under its shrunk name: a marker here, nothing is called
// through it (the providers' static create() is).
package g.b;

public interface c_2<T> {
}
