// Bridge: kotlin's listOf(vararg) as the minified code calls it.
package j;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static <T> List<T> x0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
