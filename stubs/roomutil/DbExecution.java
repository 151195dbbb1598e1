// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package roomutil;

public final class DbExecution {
    public static native Object performSuspending(Object callable, Object database, continuations.SuspendContinuation continuation, boolean isReadOnly, boolean inTransaction);
}
