// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package support;

public final class ResultSupport {
    public static native void throwOnFailure(Object result);

    public static native Object createFailure(Throwable error);

    public static native continuations.SuspendContinuation intercepted(continuations.SuspendContinuation continuation);
}
