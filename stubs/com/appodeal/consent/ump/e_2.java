// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.detection.ConsentFormCallback); the app never reaches them.
package com.appodeal.consent.ump;

public final class e_2 {
    public static native Throwable a(com.google.android.ump.FormError error);
}
