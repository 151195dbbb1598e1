// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package textfield;

public final class AnimatorCallback {
    public AnimatorCallback(int command, TextFieldState state, kotlin.jvm.internal.w_2 handled) {
    }

    public native void invoke(selection.TextEditState state);
}
