// Bridge: the step of an inline Layout that the minifier outlined: remember the composite key
// hash and apply it to the node (v(hash, composer, hash, SetCompositeKeyHash)).
package qe;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    @SuppressWarnings("unchecked")
    public static void v(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    public static native String n(StringBuilder builder, long value, char end);

    public static native int e(int hash, int factor, boolean value);
}
