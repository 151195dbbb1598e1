// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package mraid;

public class MraidView extends android.widget.FrameLayout {
    public AdRequest adRequest;
    public AdTracker adTracker;
    public Controller primaryController;
    public mraidtypes.LoadMode loadMode;
    public container.ModalContainer expandedContainer;
    public boolean released;
    public boolean wasVisible;

    public MraidView(android.content.Context context) {
        super(context);
    }

    public native void setLoadingVisible(boolean visible);

    public native void showView(android.view.View view, boolean animated);

    public native void completeLoad();

    public native android.app.Activity findActivityContext();

    public native void applyProperties(MraidViewProperties properties);

    public native void handleExpanded();

    public native void handleVisibilityChanged(boolean visible);

    public static class AdRequest {
        public int type;
        public Object adapter;

        public native void dispatchFailure(MraidView view, mraidtypes.MraidError error);
    }

    public interface AdTracker {
        void onAdClicked();

        void onWebViewReady(android.webkit.WebView view);

        void onAdShown();

        void onError(mraidtypes.MraidError error);
    }

    public interface Controller {
        boolean isActive();
    }
}
