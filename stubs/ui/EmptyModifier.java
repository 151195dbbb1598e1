// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package ui;

public final class EmptyModifier {
    public static androidx.compose.ui.Modifier INSTANCE;
}
