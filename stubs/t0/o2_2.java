// Stub: material3's IconKt under its minified name (mapped in stubs/mapping.txt); b is
// Icon(imageVector, contentDescription, modifier, tint), whose JVM name is Icon-ww6aTOc.
package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class o2_2 {
    public static native void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults);
}
