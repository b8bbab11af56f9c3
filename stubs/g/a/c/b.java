// Stand-in for Hilt's GeneratedComponentManager under its shrunk name: a() is generatedComponent().
package g.a.c;

public interface b<T> {
    T a();
}
