// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package work;

public class TaskManager {
    public Queue queue;

    public static final class Queue {
        public java.util.List<Object> pending;

        public native void update();
    }
}
