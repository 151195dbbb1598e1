// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static native Modifier c(Modifier modifier, app.ads.coroutine.b2_2 onDraw);
}
