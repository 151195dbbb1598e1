// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.applovin.impl.sdk;

public abstract class d_2 {
    public static native void b(d_2 owner, c_2.a_2 entry);
}
