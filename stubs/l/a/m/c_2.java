// Stand-in for kotlinx.serialization.json.JsonBuilder under its shrunk name; b sets its one
// boolean setting, prettyPrint.
package l.a.m;

import kotlinx.serialization.json.JsonBuilder;

public final class c_2 {
    private final JsonBuilder builder;

    c_2(JsonBuilder builder) {
        this.builder = builder;
    }

    public void b(boolean value) {
        builder.setPrettyPrint(value);
    }
}
