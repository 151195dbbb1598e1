// Bridge: material3's LocalTypography (TypographyKt.getLocalTypography) as the static field a.
package t0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h8_2 {
    @SuppressWarnings("rawtypes")
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
