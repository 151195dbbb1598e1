// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package rq;

public abstract class x0_2 {
    public static kotlinx.coroutines.CoroutineScope b;
}
