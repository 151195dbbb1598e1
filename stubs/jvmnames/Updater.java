// Stub: the Compose runtime's Updater (mapped in stubs/mapping.txt), declaring set-impl (not a
// Java name) as set_impl for the bridge x0.d_2.
package jvmnames;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static native void set_impl(Composer composer, Object value, Function2 block);
}
