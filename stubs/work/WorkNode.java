// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// scope observers of package events); the app never reaches them.
package work;

public class WorkNode {
    public final java.util.concurrent.atomic.AtomicBoolean completed = null;

    public final java.util.List<events.ScopeEventListener> observers = null;

    public WorkNode(String tag) {
    }

    public native void addObserver(events.ScopeEventListener observer);
}
