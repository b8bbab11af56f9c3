// Stand-in for kotlinx.serialization.KSerializer under its shrunk name; of() hands a served
// serializer on under this type.
package l.a;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface b<T> extends KSerializer<T> {

    static <T> b<T> of(KSerializer<T> serializer) {
        return new b<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                serializer.serialize(encoder, value);
            }

            @Override
            public T deserialize(Decoder decoder) {
                return serializer.deserialize(decoder);
            }
        };
    }
}
