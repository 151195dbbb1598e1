// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.appodeal.ads.adapters.bidonmediation.banner;

public class AdmobBannerImpl {
    // Declaration only, for ads.bridge.ListenerAdapter (unreached).
    public static native void b(AdmobBannerImpl banner, com.google.android.gms.ads.AdValue value);

    public static native void a(AdmobBannerImpl banner, com.appodeal.ads.adapters.bidonmediation.AdmobBannerAuctionParams params, String adUnitId);
}
