// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package progress;

public interface DownloadListener {
    void onDownloaded(java.io.File file, Object tag);
}
