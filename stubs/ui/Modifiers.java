// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package ui;

public final class Modifiers {
    public static native Object materialize(Object modifier, Object composer);
}
