// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.vungle.ads.internal.platform;

public abstract class a_2 {
    public static native void a(a_2 platform, com.google.android.gms.appset.AppSetIdInfo info);
}
