// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package vectors;

public final class ObjectArray<T> {
    public T[] content;
    public int size;

    public ObjectArray(T[] content) {
    }

    public native T removeAt(int index);
}
