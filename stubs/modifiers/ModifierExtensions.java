// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package modifiers;

public final class ModifierExtensions {
    public static native androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape);
}
