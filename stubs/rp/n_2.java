// Stub: minified name of a part of kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package rp;

public final class n_2 {
    public static native <T> java.util.List<T> M1(java.util.Collection<? extends T> collection);
}
