package com.dalvelin.apq.features.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json builder setup that the channel list is read and saved with: one fixed setting.
 */
final class ChannelsJsonSetup extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    public static final ChannelsJsonSetup INSTANCE = new ChannelsJsonSetup();

    ChannelsJsonSetup() {
        super(1);
    }

    public final void configure(JsonBuilder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The same value, false, is passed for every receiver.
        receiver.setPrettyPrint(false);
    }

    @Override
    public Unit invoke(JsonBuilder receiver) {
        configure(receiver);
        return Unit.INSTANCE;
    }
}
