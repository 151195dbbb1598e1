// Stub: declarations only, for a name that only Compose view interop internals copied into the
// project use (app.ui.interop.ViewFactoryAction); the app never reaches it.
package icons;

public class ViewFactoryHelper {
    public static native void bind(android.view.View view, ViewFactoryHelper helper, Integer id, spec.ViewFactorySpec spec,
            ViewFactoryConfig config, boolean attach, int index);
}
