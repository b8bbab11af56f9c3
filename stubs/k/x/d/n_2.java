// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name; it is a k.b0.f_2.
package k.x.d;

import k.b0.f_2;
import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl implements f_2 {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
