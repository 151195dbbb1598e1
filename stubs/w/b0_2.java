// Bridge: animation's enter and exit transition builders (EnterExitTransitionKt) as the minified
// code calls them, with their results in the wrappers w.g0_2 and w.h0_2: c is fadeIn, d fadeOut
// (the defaults bits are passed on), g slideInVertically and h slideOutVertically with their
// animation spec left at the default. The $default forms are declared in
// stubs/jvmnames/EnterExitTransitionKt.java.
package w;

import jvmnames.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public class b0_2 {
    public static g0_2 c(Object spec, int defaults) {
        return new g0_2(EnterExitTransitionKt.fadeIn_default((FiniteAnimationSpec) spec, 0f, defaults, null));
    }

    public static h0_2 d(Object spec, int defaults) {
        return new h0_2(EnterExitTransitionKt.fadeOut_default((FiniteAnimationSpec) spec, 0f, defaults, null));
    }

    public static g0_2 g(Function1 offset) {
        return new g0_2(EnterExitTransitionKt.slideInVertically_default(null, offset, 1, null));
    }

    public static h0_2 h(Function1 offset) {
        return new h0_2(EnterExitTransitionKt.slideOutVertically_default(null, offset, 1, null));
    }

    // b and f: an enter and an exit transition, declarations only, for app.ui.MangaItemContent.
    public static native g0_2 b();

    public static native h0_2 f();
}
