// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package u0;

import androidx.compose.runtime.Composer;

public final class l0_2 {
    public static native Object d(boolean enabled, boolean pressed, t0.n7_2 colors, Object a, Object b, Composer composer, int changed);
}
