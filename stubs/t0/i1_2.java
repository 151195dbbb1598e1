// Bridge: material3's LocalColorScheme (ColorSchemeKt.getLocalColorScheme) as the static field a.
package t0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i1_2 {
    @SuppressWarnings("rawtypes")
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    // a, b, d: declarations only, for app.nav.ComposeLambda's kind 0 (branch q3).
    public static native long a(g1_2 scheme, long color);

    public static native long b(long color, androidx.compose.runtime.Composer composer);

    public static native long d(g1_2 scheme, int token);
}
