// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package material;

public final class FabDefaults {
    public static native Object elevation(int changed, int defaults);
}
