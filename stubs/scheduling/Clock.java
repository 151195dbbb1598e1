// Stub: declarations only, the type of coroutines.Dispatchers.DEFAULT, which only
// app.library.ui.LibraryActionLambda (constructed by nothing in the app) reads.
package scheduling;

public interface Clock {
}
