// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under its shrunk name: a is
// ListSerializer.
package l.a.i;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import l.a.b;

public final class a {
    private a() {
    }

    public static <T> b<List<T>> a(KSerializer<T> element) {
        return b.of(BuiltinSerializersKt.ListSerializer(element));
    }
}
