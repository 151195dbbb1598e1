// Stub: material3's DividerKt (mapped in stubs/mapping.txt), declaring HorizontalDivider-9IZ8Weo
// (not a Java name) as HorizontalDivider_9IZ8Weo for the bridge t0.h3_2.
package jvmnames;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DividerKt {
    public static native void HorizontalDivider_9IZ8Weo(Modifier modifier, float thickness, long color, Composer composer,
            int changed, int defaults);
}
