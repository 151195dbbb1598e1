// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package textfield;

public abstract class TextFieldState {
    public SelectionState selectionState;
    public boolean editable;
    public KeyCombiner keyCombiner;
    public KeyMapping keyMapping;
    public Value value;
    public Object offsetMapping;
    public LayoutProxy layoutProxy;
    public kotlin.jvm.functions.Function1<Object, Object> onValueChange;
    public UndoManager undoManager;

    public abstract void applyCommands(java.util.List<Object> commands);

    public static final class SelectionState {
        public Object cachedX;
    }

    public static final class KeyCombiner {
        public Integer deadKeyCode;
    }

    public static final class KeyMapping {
        public native int map(android.view.KeyEvent event);
    }

    public static final class Value {
        public Object text;
        public Object selection;
    }

    public static final class LayoutProxy {
        public native Object current();
    }

    public static final class UndoManager {
        public boolean forceNextSnapshot;
    }
}
