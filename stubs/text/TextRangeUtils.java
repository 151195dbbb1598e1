// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package text;

public final class TextRangeUtils {
    public static native boolean rangesEqual(Object a, Object b);
}
