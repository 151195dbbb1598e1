// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them. app.nav.ScopeLaunchAction (constructed by nothing) launches in it: a
// coroutine scope.
package wq;

public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
