// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package util;

public final class ListFactory {
    public static native java.util.List<Object> listOf(Object element);

    // sp: a text size in sp, for app.reader.ui.ComposableContent (unreached).
    public static native long sp(int value);
}
