// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package requests;

public final class RequestSender {
    public static native Object send(Object request, Object processor, continuations.SuspendContinuation continuation);
}
