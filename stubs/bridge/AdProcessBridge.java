// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package bridge;

public interface AdProcessBridge {
    Object getProcessCallback();

    void onClicked();

    void onExpired();

    void onLoadFailed(Object error);
}
