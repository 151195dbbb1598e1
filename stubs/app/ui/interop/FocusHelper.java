// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package app.ui.interop;

public final class FocusHelper {
    public static native android.view.View hostView(FocusHostNode node);

    public static native android.graphics.Rect focusRect(Object focusOwner, android.view.View owner, android.view.View host);

    public static native boolean isDescendant(android.view.View host, android.view.View view);
}
