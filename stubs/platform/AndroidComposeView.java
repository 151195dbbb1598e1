// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package platform;

public abstract class AndroidComposeView extends android.view.ViewGroup {
    public Object focusOwner;
    public java.util.List<kotlin.jvm.functions.Function0<Object>> pendingListeners;

    public AndroidComposeView() {
        super(null);
    }

    public abstract Object focusedBounds();
}
