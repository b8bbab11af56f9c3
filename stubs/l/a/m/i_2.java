// Stand-in for kotlinx.serialization.json.JsonKt under its shrunk name: b is Json { } with its
// defaults (mask bit 1: no Json to start from, so Json.Default).
package l.a.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class i_2 {
    private i_2() {
    }

    public static a b(a from, Function1<? super c_2, Unit> builderAction, int mask, Object marker) {
        Json start = (mask & 1) != 0 || from == null ? Json.Default : from.json;
        return new a(JsonKt.Json(start, builder -> {
            builderAction.invoke(new c_2(builder));
            return Unit.INSTANCE;
        }));
    }
}
