// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package factory;

public class OrderedTreeMap<K, V> extends java.util.AbstractMap<K, V> {
    public OrderedTreeMap(boolean allowNullValues) {
    }

    public native java.util.Set<java.util.Map.Entry<K, V>> entrySet();
}
