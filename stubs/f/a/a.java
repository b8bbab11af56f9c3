// Stand-in for the shrunk failure type that LiveResource carries: a type only.
package f.a;

public abstract class a {
}
