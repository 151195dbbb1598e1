// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.appodeal.ads.adapters.admob.rewarded_video;

public final class UnifiedAdmobRewarded {
    public static native void d(com.appodeal.ads.unified.UnifiedRewardedCallback callback, com.google.android.gms.ads.rewarded.RewardItem item);
}
