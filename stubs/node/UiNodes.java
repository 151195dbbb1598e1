// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package node;

public final class UiNodes {
    public static kotlin.jvm.functions.Function0<Object> factory;

    public static Object setMeasurePolicy;

    public static Object setCompositionLocalMap;

    public static Object setCompositeKeyHash;

    public static Object setModifier;
}
