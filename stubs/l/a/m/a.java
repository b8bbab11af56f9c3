// Stand-in for kotlinx.serialization.json.Json under its shrunk name; it hands on to a served Json.
package l.a.m;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class a {
    final Json json;

    a(Json json) {
        this.json = json;
    }

    /** decodeFromString */
    public <T> T a(DeserializationStrategy<T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public <T> String encodeToString(SerializationStrategy<T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }
}
