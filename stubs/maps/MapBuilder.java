// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package maps;

public final class MapBuilder {
    public static native java.util.Map of(core.KeyValuePair[] pairs);
}
