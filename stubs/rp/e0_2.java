// Stub: minified name of kotlin's SetsKt (mapped in stubs/mapping.txt).
package rp;

import java.util.Set;

public final class e0_2 {
    public static native <T> Set<T> O(Set<? extends T> set, T element);

    public static native <T> Set<T> S(Set<? extends T> set, T element);
}
