// Stub: declarations only, for a name that only Compose view interop internals copied into the
// project use (app.ui.interop.ViewPropertySetter); the app never reaches it.
package savedstate;

public interface SavedStateRegistryOwner {
}
