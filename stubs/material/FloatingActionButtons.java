// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package material;

public final class FloatingActionButtons {
    public static native void extendedFloatingActionButton(Object text, Object icon, Object onClick, Object modifier,
            boolean expanded, Object shape, long containerColor, long contentColor, Object elevation, Object composer,
            int changed, int defaults);

    public static native void floatingActionButton(Object onClick, Object modifier, Object shape, long containerColor,
            long contentColor, Object elevation, Object content, Object composer, int changed, int defaults);
}
