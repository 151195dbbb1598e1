// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// viewability checks of package viewability); the app never reaches them.
package viewability;

public enum TagFilters {
    HAS_WINDOW_FOCUS
}
