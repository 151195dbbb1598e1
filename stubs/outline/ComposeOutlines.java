// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package outline;

public final class ComposeOutlines {
    public static native void updateCompositeKeyHash(int hash, Object composer, int key, Object setter);
}
