// Bridge: w and D are icon getters the minifier merged here, the Pro benefits "exclusive models"
// and "comic merging". Which icons they return is not known from the code: Psychology and
// MergeType stand for them.
package ud;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class u1_2 {
    public static ImageVector w() {
        return androidx.compose.material.icons.filled.PsychologyKt.getPsychology(Icons.Filled.INSTANCE);
    }

    public static ImageVector D() {
        return androidx.compose.material.icons.filled.MergeTypeKt.getMergeType(Icons.Filled.INSTANCE);
    }
}
