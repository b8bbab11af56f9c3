/*
 * Holds one channel as read from channels.json and as saved among the favourites, and converts it
 * to and from JSON. The Companion hands out a single Serializer whose descriptor fixes the element
 * order as id, name, image, new, selected. serialize and deserialize address the fields by those
 * positions, 0 to 4, so the descriptor and both methods must change together. Only selected can
 * change after construction, through setSelected.
 */
package com.dalvelin.apq.features.channels;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * One channel of the list. selected is null until the user marks or unmarks it.
 */
public final class ChannelItem {
    public static final ChannelItem.Companion Companion = new ChannelItem.Companion(null);

    private final int id;
    private final String name;
    private final String image;
    /**
     * Exposed as getNew and written to JSON under the key new.
     */
    private final Boolean isNew;
    /**
     * The one mutable field; ChannelsFragment reads it to decide whether a toggled channel stays a
     * favourite.
     */
    private Boolean selected;

    public ChannelItem(int id, String name, String image, Boolean isNew, Boolean selected) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isNew = isNew;
        this.selected = selected;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImage() {
        return image;
    }

    public final Boolean getNew() {
        return isNew;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelItem)) {
            return false;
        }
        ChannelItem item = (ChannelItem) other;
        // All five fields count, selected included, so the same channel with a different mark is
        // not equal.
        return id == item.id && Objects.equals(name, item.name) && Objects.equals(image, item.image)
                && Objects.equals(isNew, item.isNew) && Objects.equals(selected, item.selected);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals.
        return Objects.hash(id, name, image, isNew, selected);
    }

    @Override
    public String toString() {
        return "ChannelItem(id=" + id + ", name=" + name + ", image=" + image + ", new=" + isNew + ", selected="
                + selected + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that it ignores; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<ChannelItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Hands the fields to kotlinx-serialization as the JSON object
     * {"id", "name", "image", "new", "selected"}; all but id may be missing or null.
     */
    private static final class Serializer implements KSerializer<ChannelItem> {
        static final Serializer INSTANCE = new Serializer();
        /**
         * The nullable wrapper lets name and image be written and read as JSON null.
         */
        private static final KSerializer<String> TEXT =
                BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        /**
         * Also nullable, so new and selected can be null as well as true or false.
         */
        private static final KSerializer<Boolean> FLAG =
                BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
        /**
         * The element order sets the indexes 0 to 4 used by serialize and deserialize; id is the
         * only element not marked optional.
         */
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                ChannelItem.class.getName(), new SerialDescriptor[0], builder -> {
                    builder.element("id", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor(),
                            Collections.emptyList(), false);
                    builder.element("name", TEXT.getDescriptor(), Collections.emptyList(), true);
                    builder.element("image", TEXT.getDescriptor(), Collections.emptyList(), true);
                    builder.element("new", FLAG.getDescriptor(), Collections.emptyList(), true);
                    builder.element("selected", FLAG.getDescriptor(), Collections.emptyList(), true);
                    return Unit.INSTANCE;
                });

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, ChannelItem value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeIntElement(DESCRIPTOR, 0, value.id);
            // The nullable fields go through the wrapped serializers so that null values can be
            // encoded; id, a plain int, uses encodeIntElement instead.
            out.encodeNullableSerializableElement(DESCRIPTOR, 1, TEXT, value.name);
            out.encodeNullableSerializableElement(DESCRIPTOR, 2, TEXT, value.image);
            out.encodeNullableSerializableElement(DESCRIPTOR, 3, FLAG, value.isNew);
            out.encodeNullableSerializableElement(DESCRIPTOR, 4, FLAG, value.selected);
            out.endStructure(DESCRIPTOR);
        }

        @Override
        public ChannelItem deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            // These starting values stand in for fields the input leaves out. The four optional
            // fields stay null, and if id never appears the item gets 0.
            int id = 0;
            String name = null;
            String image = null;
            Boolean isNew = null;
            Boolean selected = null;
            // Reads the elements in whatever order decodeElementIndex reports them, until
            // DECODE_DONE; each one only sets its own local variable.
            for (int index; (index = in.decodeElementIndex(DESCRIPTOR)) != CompositeDecoder.DECODE_DONE; ) {
                switch (index) {
                    case 0:
                        id = in.decodeIntElement(DESCRIPTOR, 0);
                        break;
                    case 1:
                        // The null passed last is the previous-value argument, since no value has
                        // been read yet.
                        name = in.decodeNullableSerializableElement(DESCRIPTOR, 1, TEXT, null);
                        break;
                    case 2:
                        image = in.decodeNullableSerializableElement(DESCRIPTOR, 2, TEXT, null);
                        break;
                    case 3:
                        isNew = in.decodeNullableSerializableElement(DESCRIPTOR, 3, FLAG, null);
                        break;
                    case 4:
                        selected = in.decodeNullableSerializableElement(DESCRIPTOR, 4, FLAG, null);
                        break;
                    default:
                        // An index beyond 4 means the decoder named an element this descriptor
                        // lacks.
                        throw new SerializationException("Unexpected index " + index);
                }
            }
            in.endStructure(DESCRIPTOR);
            // selected comes straight from the input, so stored favourites come back with their
            // saved mark.
            return new ChannelItem(id, name, image, isNew, selected);
        }
    }
}
