// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package categories;

public abstract class CategoryViewModel extends androidx.lifecycle.ViewModel {
}
