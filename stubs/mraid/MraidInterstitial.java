// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package mraid;

public class MraidInterstitial {
    public Listener listener;
    public java.util.concurrent.atomic.AtomicBoolean isShown;
    public boolean isLoading;
    public boolean isLoadFailed;

    public static native void release(MraidInterstitial interstitial);

    public interface Listener {
        void onOpenBrowser(MraidInterstitial interstitial, String url, MraidView view);

        void onOpenUrl(MraidInterstitial interstitial, String url, MraidView view);

        void onCalendarEvent(MraidInterstitial interstitial, String event, MraidView view);

        void onShown(MraidInterstitial interstitial);

        void onExpired(MraidInterstitial interstitial, mraidtypes.MraidError error);

        void onPlayVideo(MraidInterstitial interstitial, String url);

        void onLoadFailed(MraidInterstitial interstitial, mraidtypes.MraidError error);

        void onOpenPrivacySheet(MraidInterstitial interstitial, io.PrivacySheetData data);
    }
}
