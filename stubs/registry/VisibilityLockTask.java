// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package registry;

public final class VisibilityLockTask implements Runnable {
    public VisibilityLockTask(visibility.VisibilityChanger target, boolean locked) {
    }

    public native void run();
}
