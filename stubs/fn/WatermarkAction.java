// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// watermark view of app.core2); the app never reaches them.
package fn;

public final class WatermarkAction implements Runnable {
    public WatermarkAction(int kind, android.view.View view, android.graphics.drawable.Drawable drawable) {
    }

    @Override
    public native void run();
}
