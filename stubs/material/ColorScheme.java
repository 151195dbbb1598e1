// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda uses, in its types
// the app never reaches (its last type, SelectableCard's chip label, runs on mapped names).
package material;

public final class ColorScheme {
    public long onSurface;

    // app.nav.SettingsScreen's kind 1 (constructed by nothing): its floating buttons' colours.
    public long primaryContainer, onPrimaryContainer, secondaryContainer, onSecondaryContainer;
}
