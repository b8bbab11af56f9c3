/*
 * Holds a lookup table that turns an AdEventType ordinal into a small branch number, so code can
 * switch on an event by reading this table.
 */
package com.dalvelin.apq.features.channel.view;

import com.google.ads.interactivemedia.v3.api.AdEvent;

// Branch indices for switching over ad event types.
public final class AdEventTypeMap {
    /**
     * Sized to the whole enum, so every ordinal is a valid index; event types not set below keep
     * the default value 0.
     */
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = new int[AdEvent.AdEventType.values().length];

    static {
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.STARTED.ordinal()] = 1;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.TAPPED.ordinal()] = 2;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.AD_BREAK_FETCH_ERROR.ordinal()] = 3;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 4;
    }
}
