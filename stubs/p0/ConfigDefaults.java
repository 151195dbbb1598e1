// Stub: declarations only, for names that only library internals copied into the project use
// (app.ui.state.LazyStateSupplier); the app never reaches them.
package p0;

public final class ConfigDefaults {
    public static x.DimensionKey defaultKey;
}
