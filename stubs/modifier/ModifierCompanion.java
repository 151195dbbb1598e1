// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package modifier;

public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier INSTANCE = null;
}
