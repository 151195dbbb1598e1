// Bridge: p is an icon getter the minifier merged here, the Pro benefit "no ads". Which icon it
// returns is not known from the code: Block stands for it.
package r7;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class u_2 {
    public static ImageVector p() {
        return androidx.compose.material.icons.filled.BlockKt.getBlock(Icons.Filled.INSTANCE);
    }
    // q: a0.n_2 case 16.
    public static native kotlin.coroutines.CoroutineContext q(Object database, boolean write);
}
