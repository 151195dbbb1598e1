// Stub: an invented name for kotlin's SetsKt (mapped in stubs/mapping.txt).
package collections;

import java.util.Set;

public final class SetsKt {
    public static native <T> Set<T> plus(Set<? extends T> set, T element);

    public static native <T> Set<T> minus(Set<? extends T> set, T element);
}
