// Stub: declarations only, for names that only Firebase components internals copied into the
// project use (dispatch.ExecutorFactory); the app never reaches them.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
