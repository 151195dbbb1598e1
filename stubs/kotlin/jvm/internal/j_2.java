// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package kotlin.jvm.internal;

public abstract class j_2 {
    protected Object receiver;

    public j_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
    }
}
