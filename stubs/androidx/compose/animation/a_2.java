// Bridge: animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) as the
// minified app.ui.AnimatedVisibilityContent calls it, its transitions in the wrappers w.g0_2 and
// w.h0_2 (the defaults bits are passed on). Nothing in the app constructs that caller.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(boolean visible, Modifier modifier, w.g0_2 enter, w.h0_2 exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.transition, exit.transition, label,
                (Function3) content, composer, changed, defaults);
    }
}
