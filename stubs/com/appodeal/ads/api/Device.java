// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package com.appodeal.ads.api;

public final class Device {
    public enum ConnectionType {
        CONNECTIONTYPE_UNKNOWN, ETHERNET, WIFI, MOBILE_UNKNOWN, MOBILE_2G, MOBILE_3G, MOBILE_4G
    }
}
