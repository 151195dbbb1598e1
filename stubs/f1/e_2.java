// Bridge: the Compose runtime's rememberComposableLambda(key, tracked = true, block) as the minified
// code calls it.
package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class e_2 {
    public static ComposableLambda b(int key, Object block, Composer composer) {
        // A block that is itself a composable lambda (a Kotlin helper's) is used as it is: wrapped,
        // its invoke would fail the wrapper's arity check.
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
