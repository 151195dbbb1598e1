// Bridge: foundation modifiers that the minifier merged into one class; b is
// Modifier.background(color, shape), whose JVM name is background-bw27NRU (declared in
// stubs/jvmnames/BackgroundKt.java, mapped); a is Modifier.background(brush, shape) with the alpha
// left at its default (1).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    public static Modifier a(Modifier modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int defaults) {
        return BackgroundKt.background(modifier, brush, shape, 1f);
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return jvmnames.BackgroundKt.background_bw27NRU(modifier, color, shape);
    }

    // e is Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask (branch
    // ocrsetup); clickable-XHw0xAI$default is declared in stubs/jvmnames/ClickableKt.java.
    public static Modifier e(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick,
            int defaults) {
        return jvmnames.ClickableKt.clickable_XHw0xAI_default(modifier, enabled, onClickLabel, null, onClick, defaults, null);
    }

    public static native Modifier c(Modifier modifier, c0.l interactionSource, y.i0_2 indication, boolean enabled, String label,
            Object role, kotlin.jvm.functions.Function0 onClick);

    // Declarations only: clickable as app.library.ui.CategoryDeleteAction (unreached) types it.
    public static native modifiers.Modifier2 e(modifiers.Modifier2 modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int defaults);
}
