// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package jobs;

public final class Builders {
    public static native Object withContext(Object context, Object block, continuations.SuspendContinuation continuation);

    public static native Object fromExecutor(java.util.concurrent.Executor executor);

    public static native Object coroutineScope(Object block, continuations.SuspendContinuation continuation);

    public static native Object withTimeout(long millis, Object block, continuations.SuspendContinuation continuation);

    public static native Object delay(long millis, continuations.SuspendContinuation continuation);
}
