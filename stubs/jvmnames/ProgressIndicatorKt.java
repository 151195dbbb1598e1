// Stub: material3's ProgressIndicatorKt (mapped in stubs/mapping.txt), declaring
// CircularProgressIndicator-LxG7B9w (not a Java name) for the bridge t0.j5_2.
package jvmnames;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorKt {
    public static native void CircularProgressIndicator_LxG7B9w(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults);
}
