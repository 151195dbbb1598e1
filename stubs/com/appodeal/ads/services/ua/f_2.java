// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package com.appodeal.ads.services.ua;

public class f_2 {
    public java.util.Set<Object> c;
    public Sender a;

    public static class Sender {
        public native Object c(Object service, Object name, Object payload, continuations.SuspendContinuation continuation);
    }
}
