// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package runner;

public final class WorkerRuns {
    public static String TAG;

    public static native Object awaitFuture(Object future, Object worker, continuations.SuspendContinuation continuation);
}
