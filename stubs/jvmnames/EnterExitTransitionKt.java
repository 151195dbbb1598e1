// Stub: animation's EnterExitTransitionKt (mapped in stubs/mapping.txt), declaring the synthetic
// $default forms (hidden from javac) of fadeIn, fadeOut, slideInVertically and slideOutVertically
// under legal names, for the bridge w.b0_2.
package jvmnames;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class EnterExitTransitionKt {
    public static native EnterTransition fadeIn_default(FiniteAnimationSpec spec, float initialAlpha, int defaults, Object marker);

    public static native ExitTransition fadeOut_default(FiniteAnimationSpec spec, float targetAlpha, int defaults, Object marker);

    public static native EnterTransition slideInVertically_default(FiniteAnimationSpec spec, Function1 initialOffsetY, int defaults, Object marker);

    public static native ExitTransition slideOutVertically_default(FiniteAnimationSpec spec, Function1 targetOffsetY, int defaults, Object marker);
}
