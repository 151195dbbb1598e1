// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.adapters.unityads;

public final class g_2 {
    public g_2(com.appodeal.ads.analytics.impl.c_2 analytics, java.util.Map<?, ?> params, String name, Object completion) {
    }
}
