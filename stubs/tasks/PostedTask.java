// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package tasks;

public final class PostedTask implements Runnable {
    public PostedTask(Object target, int kind) {
    }

    public native void run();
}
