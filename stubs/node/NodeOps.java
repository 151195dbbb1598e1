// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package node;

public final class NodeOps {
    public static Object nodeFactory;

    public static Object setKeyHash;

    public static Object setLocalMap;

    public static Object setMeasurePolicy;

    public static Object setModifier;
}
