// Stub: declarations only, for names that only library internals copied into the project use
// (app.ui.state.LazyStateSupplier); the app never reaches them.
package h7;

public abstract class BackStackEntry {
    public native Destination getDestination();

    public abstract static class Destination {
        public native String getNavigatorName();
    }
}
