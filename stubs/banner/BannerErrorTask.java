// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package banner;

public final class BannerErrorTask implements Runnable {
    public BannerErrorTask(BannerAdView view, io.LoadingError error, int kind) {
    }

    public native void run();
}
