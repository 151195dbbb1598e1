// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package selection;

public final class TextEditState {
    public Object text;
    public Object selection;

    public TextEditState(Object value, Object offsetMapping, Object layout, Object selectionState) {
    }
}
