// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package chapters;

public abstract class ChapterViewModel extends androidx.lifecycle.ViewModel {
    public java.util.Set<Long> pendingIds;
}
