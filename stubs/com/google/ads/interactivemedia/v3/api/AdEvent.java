// Stand-in for the IMA SDK's AdEvent (an ad service, not served): only the event types that the
// code names.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType {
        STARTED,
        TAPPED,
        AD_BREAK_FETCH_ERROR,
        ALL_ADS_COMPLETED
    }
}
