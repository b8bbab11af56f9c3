package com.dalvelin.apq.features.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless callback. It takes one argument and applies a fixed setting to it.
 */
final class ChannelsDialogSetup extends Lambda implements Function1 {
    public static final ChannelsDialogSetup INSTANCE = new ChannelsDialogSetup();

    ChannelsDialogSetup() {
        super(1);
    }

    public final void configure(l.a.m.c_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The same value, false, is passed for every receiver.
        receiver.b(false);
    }

    @Override
    public Object invoke(Object o) {
        configure((l.a.m.c_2) o);
        return Unit.INSTANCE;
    }
}
