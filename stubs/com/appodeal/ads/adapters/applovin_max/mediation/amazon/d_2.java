// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

public final class d_2 {
    public d_2(Object adSize, Object continuation) {
    }
}
