// Stub: material3's CardDefaults (mapped in stubs/mapping.txt), declaring cardColors-ro_MJ88 (not a
// Java name) for the bridge t0.h3_2.
package jvmnames;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

public final class CardDefaults {
    public static CardDefaults INSTANCE;

    public native CardColors cardColors_ro_MJ88(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults);
}
