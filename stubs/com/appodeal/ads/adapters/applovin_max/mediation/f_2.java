// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.adapters.applovin_max.mediation;

public final class f_2 {
    public static native Object a(com.applovin.mediation.ads.MaxAdView adView, Object networks, com.applovin.mediation.MaxAdFormat format, continuations.SuspendContinuation continuation);
}
