// Stub: declarations only, for names that only AndroidX internals copied into the project use (the
// animator listener of app.animation); the app never reaches them.
package app.animation;

public final class ViewTransitionHelper {
    public static native void finish(android.view.View view, ViewTransitionState state);
}
