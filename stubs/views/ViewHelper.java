// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package views;

public final class ViewHelper {
    public static native void removeFromParent(android.view.View view);
}
