// Bridge: Compose UI's Modifier companion under an invented name, for the chip label of
// app.ui.TextContentLambda (its type 6 runs: app.settings.SelectableCard's chips).
package modifier;

public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
