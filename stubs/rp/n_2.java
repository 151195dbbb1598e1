// Stub: minified name of a part of kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package rp;

public final class n_2 {
    public static native <T> java.util.List<T> M1(java.util.Collection<? extends T> collection);

    // plus, distinct and sortedWith.
    public static native <T> java.util.List<T> A1(java.util.Collection<? extends T> collection, Iterable<? extends T> elements);

    public static native <T> java.util.List<T> c1(Iterable<? extends T> iterable);

    public static native <T> java.util.List<T> E1(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator);

    // firstOrNull.
    public static native <T> T k1(java.util.List<? extends T> list);

    // For app.dispatch.DispatchLambda, declarations only.
    // takeLast.
    public static native <T> java.util.List<T> F1(java.util.List<? extends T> list, int n);
}
