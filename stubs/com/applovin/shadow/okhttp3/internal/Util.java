// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.applovin.shadow.okhttp3.internal;

public final class Util {
    public static native com.applovin.shadow.okhttp3.EventListener a(com.applovin.shadow.okhttp3.EventListener listener, com.applovin.shadow.okhttp3.Call call);
}
