// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package download;

public class Downloader {
    public state.ReadableValue listenerState;
    public Dispatchers dispatchers;

    public native Object fetchFile(io.DownloadRequest request, continuations.SuspendContinuation continuation);

    public static native Throwable missingFileError(Downloader downloader);

    public static class Dispatchers {
        public native Object io();
    }
}
