// Bridge: material3's LocalColorScheme (ColorSchemeKt.getLocalColorScheme) as the static field a.
package t0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i1_2 {
    @SuppressWarnings("rawtypes")
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    // Declarations only, for app.reader.ui.ReaderSlotLambda (constructed by nothing; branch q4):
    // b contentColorFor(color), d a colour of the scheme by its token, a the scheme's content colour
    // for one of its colours.
    public static native long b(long color, androidx.compose.runtime.Composer composer);
    public static native long d(g1_2 scheme, int token);
    public static native long a(g1_2 scheme, long color);
}
