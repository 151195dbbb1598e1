// Stub: declarations only, for names that only library internals copied into the project use
// (app.ui.state.LazyStateSupplier); the app never reaches them.
package x;

public final class DimensionKey {
}
