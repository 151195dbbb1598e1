// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package vastui;

public final class VastViewTask implements Runnable {
    public VastViewTask(android.view.View view, int kind) {
    }

    public native void run();
}
