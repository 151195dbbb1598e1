// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.utils.exception_handler;

public class AppodealException extends Exception {
    public AppodealException(String message) {
    }
}
