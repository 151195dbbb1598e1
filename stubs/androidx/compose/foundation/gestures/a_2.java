// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static native Modifier b(Modifier modifier, app.library.filter.d1_2 state, app.ads.coroutine.e1_2 orientation, Object a,
            boolean enabled, boolean reverseDirection, Object b, c0.l interactionSource, Object c);
}
