// Stub: material3's SurfaceKt under its minified name (mapped in stubs/mapping.txt); a is
// Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content),
// whose JVM name is Surface-T9BRK9s.
package t0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class j7_2 {
    public static native void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults);
}
