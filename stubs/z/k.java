// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package z;

import androidx.compose.runtime.Composer;

public final class k {
    public static native void b(String label, boolean enabled, a_2 scope, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed);
}
