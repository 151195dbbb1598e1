// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package collections;

public final class FrozenLists {
    public static native java.util.List<Object> copyOf(java.util.Collection<?> items);
}
