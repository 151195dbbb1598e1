// Stub: an invented name for kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package collections;

public final class CollectionsKt {
    public static native <T> T lastOrNull(Iterable<? extends T> iterable);
}
