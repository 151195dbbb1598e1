// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.appodeal.ads.adapters.applovin_max;

public abstract class c_2 {
    public java.util.concurrent.atomic.AtomicBoolean b;
    public java.util.concurrent.atomic.AtomicBoolean c;
}
