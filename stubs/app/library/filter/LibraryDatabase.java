// Stub: declarations only, for a name that only library code merged into the project's classes
// uses (a case of app.library.filter.MangaFilterCollector that the app never runs).
package app.library.filter;

public class LibraryDatabase {
    public static native void startSession(InputService service, LibraryState state, Object value, FilterSettings settings, Object mapping);

    public static native void endSession(LibraryState state);
}
