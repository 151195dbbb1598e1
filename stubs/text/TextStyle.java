// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda uses, in its types
// the app never reaches (its last type, SelectableCard's chip label, runs on mapped names).
package text;

public final class TextStyle {
    public static native TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object decoration, int mask);
}
