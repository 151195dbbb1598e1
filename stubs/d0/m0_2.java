// Bridge: foundation-layout's FlowRow as a, its overflow left at the default.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class m0_2 {
    public static void a(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, int maxItems,
            int maxLines, FlowRowOverflow overflow, Object content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, maxItems, maxLines, overflow, (Function3) content, composer,
                changed, defaults);
    }
}
