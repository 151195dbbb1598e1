// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package key;

public final class KeyEvents {
    public static native int type(android.view.KeyEvent event);
}
