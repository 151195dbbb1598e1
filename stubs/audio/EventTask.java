// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package audio;

public final class EventTask implements Runnable {
    public EventTask(Object listener, Throwable error, int kind) {
    }

    public native void run();
}
