// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package scope;

public final class ComponentScope {
    public ComponentScope(kotlin.coroutines.CoroutineContext context) {
    }
}
