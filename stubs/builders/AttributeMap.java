// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package builders;

public final class AttributeMap {
    public native void put(String key, Object value);

    public native java.util.Map build();
}
