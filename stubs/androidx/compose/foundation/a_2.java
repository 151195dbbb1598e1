// Bridge: foundation modifiers that the minifier merged into one class; b is
// Modifier.background(color, shape), whose JVM name is background-bw27NRU (declared in
// stubs/jvmnames/BackgroundKt.java, mapped).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return jvmnames.BackgroundKt.background_bw27NRU(modifier, color, shape);
    }
}
