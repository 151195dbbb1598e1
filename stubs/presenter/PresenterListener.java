// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package presenter;

public interface PresenterListener {
    void onFinish();

    void onHide();

    void onShow();

    void onNext();

    void onDestroy();

    void onStart();

    void onClick();

    void onOpenPrivacySheet(io.PrivacySheetArgs args);

    void onEvent(io.AdEvent event);
}
