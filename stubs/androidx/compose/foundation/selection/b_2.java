// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static native Modifier a(Modifier modifier, boolean selected, c0.l interactionSource, y.i0_2 indication, boolean enabled,
            p2.g_2 role, kotlin.jvm.functions.Function0 onClick);
}
