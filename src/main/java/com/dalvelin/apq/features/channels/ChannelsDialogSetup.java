package com.dalvelin.apq.features.channels;

import k.s;
import k.x.c.l_2;
import k.x.d.g_2;
import k.x.d.h_2;

/**
 * Shared stateless callback. It takes one argument and applies a fixed setting to it.
 */
final class ChannelsDialogSetup extends h_2 implements l_2 {
    public static final ChannelsDialogSetup INSTANCE = new ChannelsDialogSetup();

    ChannelsDialogSetup() {
        super(1);
    }

    public final void configure(l.a.m.c_2 receiver) {
        g_2.e(receiver, "$receiver");
        // The same value, false, is passed for every receiver.
        receiver.b(false);
    }

    @Override
    public Object f(Object o) {
        configure((l.a.m.c_2) o);
        return s.a;
    }
}
