// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package focus;

public final class FocusResult {
    public static final Object Default = null;
    public static final Object Cancel = null;
}
