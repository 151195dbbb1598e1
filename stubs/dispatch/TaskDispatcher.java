// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package dispatch;

public final class TaskDispatcher {
    public static native void dispatch(Runnable task);
}
