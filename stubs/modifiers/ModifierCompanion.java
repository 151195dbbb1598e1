// Stub: declarations only, for an invented Compose name that only app.library.ui.CategoryDeleteAction
// (constructed by nothing in the app) uses; the app never reaches it.
package modifiers;

public final class ModifierCompanion {
    public static final Modifier2 INSTANCE = null;
}
