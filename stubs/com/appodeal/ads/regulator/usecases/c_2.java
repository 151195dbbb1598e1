// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.regulator.usecases;

public final class c_2 {
    public c_2(int kind, Object owner, Object continuation) {
    }
}
