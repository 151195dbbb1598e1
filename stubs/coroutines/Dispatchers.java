// Stub: declarations only, for a name that only app.library.ui.LibraryActionLambda (constructed by
// nothing in the app) uses: kotlinx.coroutines.Dispatchers' Default field, private in the library,
// read for its side effect; the caller passes scheduling.DispatcherDefault.
package coroutines;

public final class Dispatchers {
    public static final scheduling.Clock DEFAULT = null;
}
