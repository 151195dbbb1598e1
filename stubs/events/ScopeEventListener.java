// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// scope observers of package events); the app never reaches them.
package events;

public interface ScopeEventListener {
    void onEvent(work.WorkNode caller, int event);
}
