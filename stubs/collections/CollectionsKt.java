// Stub: an invented name for kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package collections;

public final class CollectionsKt {
    public static native <T> T lastOrNull(Iterable<? extends T> iterable);

    public static native <T> java.util.Set<T> toSet(Iterable<? extends T> iterable);
}
