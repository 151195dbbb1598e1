// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package presenter;

public interface ViewPresenter {
    android.view.View loadView(request.DisplayRequest request);

    void present(android.view.View view, target.DisplayTarget target, boolean graphicsLayerScope, boolean enabled, Runnable transformResult,
            Runnable updateTextLayoutResult);
}
