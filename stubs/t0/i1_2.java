// Bridge: material3's LocalColorScheme (ColorSchemeKt.getLocalColorScheme) as the static field a.
package t0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i1_2 {
    @SuppressWarnings("rawtypes")
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
