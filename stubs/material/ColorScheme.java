// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package material;

public final class ColorScheme {
    public long onSurface;

    // app.nav.SettingsScreen's kind 1 (constructed by nothing): its floating buttons' colours.
    public long primaryContainer, onPrimaryContainer, secondaryContainer, onSecondaryContainer;
}
