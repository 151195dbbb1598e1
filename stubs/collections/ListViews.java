// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package collections;

public final class ListViews {
    public static native java.util.List<Object> map(java.util.List<?> items, functions.Mapper mapper);
}
