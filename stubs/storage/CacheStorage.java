// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package storage;

public final class CacheStorage {
    public static native java.io.File getCacheDir(android.content.Context context);

    public static native String getFileName(String url);
}
