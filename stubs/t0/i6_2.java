// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package t0;

import androidx.compose.runtime.Composer;

public class i6_2 {
    public static i6_2 a_5;

    public native void a(c0.l interactionSource, Object modifier, d6_2 colors, boolean enabled, long size, Composer composer, int changed);
}
