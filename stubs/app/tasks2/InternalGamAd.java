// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package app.tasks2;

public abstract class InternalGamAd {
    public int state;

    public native void show(android.app.Activity activity, DetectedTextBlock image);
}
