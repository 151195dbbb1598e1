// Bridge: material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
// strokeCap) as the minified code calls it, its arguments in another order; the JVM name is not a
// Java name (stubs/jvmnames/ProgressIndicatorKt.java).
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class j5_2 {
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Modifier modifier, Composer composer) {
        jvmnames.ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap,
                composer, changed, defaults);
    }

    // The same with an Int stroke width, declarations only, for app.nav.ComposeLambda.
    public static native void a(int strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Modifier modifier, Composer composer);

    // c: a progress bar in the same shape, declarations only, for app.ui.MangaItemContent.
    public static native void c(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Modifier modifier, Composer composer);
}
