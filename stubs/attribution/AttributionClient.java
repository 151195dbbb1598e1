// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package attribution;

public class AttributionClient {
    public Manager manager;

    public static class Manager {
        public native Object registerSource(android.net.Uri source, android.view.InputEvent event, continuations.SuspendContinuation continuation);
    }
}
