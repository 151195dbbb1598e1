// Stub: foundation's BackgroundKt (mapped in stubs/mapping.txt), declaring background-bw27NRU (not
// a Java name) as background_bw27NRU for the bridge androidx.compose.foundation.a_2.
package jvmnames;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    public static native Modifier background_bw27NRU(Modifier modifier, long color, Shape shape);
}
