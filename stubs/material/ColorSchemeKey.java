// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda uses, in its types
// the app never reaches (its last type, SelectableCard's chip label, runs on mapped names).
package material;

public final class ColorSchemeKey {
    public static final androidx.compose.runtime.CompositionLocal<Object> CURRENT = null;
}
