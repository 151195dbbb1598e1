// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.services;

public final class j_2 {
    public static kotlin.Lazy<i_2> a_5;
}
