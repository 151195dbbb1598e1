// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.appodeal.ads.adapters.bidonmediation.interstitial;

public final class AdmobInterstitialImpl$load$requestListener$1 {
    public static native void c(AdmobInterstitialImpl ad, com.google.android.gms.ads.AdValue value);
}
