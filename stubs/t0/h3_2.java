// Bridge: material3 functions that the minifier merged into one class, with the arguments the
// minified calls dropped put back: i is HorizontalDivider(modifier, thickness, color) (its JVM name
// is not a Java name: stubs/jvmnames/DividerKt.java).
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h3_2 {
    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        jvmnames.DividerKt.HorizontalDivider_9IZ8Weo(modifier, thickness, color, composer, changed, defaults);
    }
}
