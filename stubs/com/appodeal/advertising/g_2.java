// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.advertising;

public final class g_2 {
    public native void b(com.google.android.gms.appset.AppSetIdInfo info);
}
