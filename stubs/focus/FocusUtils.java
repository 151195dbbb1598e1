// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package focus;

public final class FocusUtils {
    public static native Integer toKeyDirection(int direction);

    public static native boolean moveFocusInto(android.view.View view, Integer direction, android.graphics.Rect rect);
}
