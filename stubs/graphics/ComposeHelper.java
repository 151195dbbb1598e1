// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package graphics;

public final class ComposeHelper {
    public static native android.graphics.Rect bounds(Object rect);
}
