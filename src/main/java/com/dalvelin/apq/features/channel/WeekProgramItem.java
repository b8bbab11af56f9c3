/*
 * Holds one programme entry of a day's schedule as an immutable value and converts it to and from
 * JSON. The Companion's serializer hands out one shared Serializer. Its descriptor fixes the field
 * order as name, startAt, current, previous. serialize and deserialize address the fields by those
 * positions, 0 to 3, so the descriptor and both methods must change together.
 */
package com.dalvelin.apq.features.channel;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.LongCompanionObject;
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
 * One programme of a channel's day. startAt is in seconds since the epoch.
 */
public final class WeekProgramItem {
    /**
     * Callers such as ChannelViewModel get the serializer here, for example to nest it inside
     * ListSerializer for the week's lists of lists.
     */
    public static final WeekProgramItem.Companion Companion = new WeekProgramItem.Companion(null);

    private final String name;
    private final long startAt;
    private final boolean current;
    private final boolean previous;

    public WeekProgramItem(String name, long startAt, boolean current, boolean previous) {
        this.name = name;
        this.startAt = startAt;
        this.current = current;
        this.previous = previous;
    }

    public final String getName() {
        return name;
    }

    public final long getStartAt() {
        return startAt;
    }

    public final boolean isCurrent() {
        return current;
    }

    public final boolean isPrevious() {
        return previous;
    }

    /**
     * Equal only when all four fields match; name is compared with Objects.equals, so two null
     * names count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekProgramItem)) {
            return false;
        }
        WeekProgramItem item = (WeekProgramItem) other;
        return Objects.equals(name, item.name) && startAt == item.startAt && current == item.current
                && previous == item.previous;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal items always give the same hash.
        return Objects.hash(name, startAt, current, previous);
    }

    @Override
    public String toString() {
        return "WeekProgramItem(name=" + name + ", startAt=" + startAt + ", current=" + current + ", previous="
                + previous + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that it ignores; the static Companion field is built through it
         * with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<WeekProgramItem> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Hands the fields to kotlinx-serialization as the JSON object
     * {"name", "startAt", "current", "previous"}; the flags may be missing (false).
     */
    private static final class Serializer implements KSerializer<WeekProgramItem> {
        static final Serializer INSTANCE = new Serializer();
        private static final KSerializer<String> TEXT = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        /**
         * Built once, when the class loads; the element order here gives the indexes 0 to 3 used
         * below. The last argument marks which elements are optional: the two flags are optional,
         * name and startAt are not.
         */
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                WeekProgramItem.class.getName(), new SerialDescriptor[0], builder -> {
                    builder.element("name", TEXT.getDescriptor(), Collections.emptyList(), false);
                    builder.element("startAt", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(),
                            Collections.emptyList(), false);
                    SerialDescriptor flag = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE).getDescriptor();
                    builder.element("current", flag, Collections.emptyList(), true);
                    builder.element("previous", flag, Collections.emptyList(), true);
                    return Unit.INSTANCE;
                });

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, WeekProgramItem value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeStringElement(DESCRIPTOR, 0, value.name);
            out.encodeLongElement(DESCRIPTOR, 1, value.startAt);
            // Both flags are always written, even when they are false.
            out.encodeBooleanElement(DESCRIPTOR, 2, value.current);
            out.encodeBooleanElement(DESCRIPTOR, 3, value.previous);
            out.endStructure(DESCRIPTOR);
        }

        @Override
        public WeekProgramItem deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            // These starting values stand in for fields the input leaves out. A missing current or
            // previous stays false; if name or startAt never appear, the item gets null and 0.
            String name = null;
            long startAt = 0L;
            boolean current = false;
            boolean previous = false;
            // decodeElementIndex returns the next field's position until it returns DECODE_DONE.
            // Fields may arrive in any order, and each one only sets its own local variable.
            for (int index; (index = in.decodeElementIndex(DESCRIPTOR)) != CompositeDecoder.DECODE_DONE; ) {
                switch (index) {
                    case 0:
                        name = in.decodeStringElement(DESCRIPTOR, 0);
                        break;
                    case 1:
                        startAt = in.decodeLongElement(DESCRIPTOR, 1);
                        break;
                    case 2:
                        current = in.decodeBooleanElement(DESCRIPTOR, 2);
                        break;
                    case 3:
                        previous = in.decodeBooleanElement(DESCRIPTOR, 3);
                        break;
                    default:
                        // An index outside 0 to 3 means the decoder reported an element this
                        // descriptor does not have.
                        throw new SerializationException("Unexpected index " + index);
                }
            }
            // endStructure comes after the loop so the decoder can close the JSON object before
            // the item is built.
            in.endStructure(DESCRIPTOR);
            return new WeekProgramItem(name, startAt, current, previous);
        }
    }
}
