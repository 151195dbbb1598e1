// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.targeting;

public final class a_2 {
    public a_2(Object first, Object second, Object third, Object completion) {
    }

    public a_2(Object first, Object second, Object third, Object completion, int kind) {
    }
}
