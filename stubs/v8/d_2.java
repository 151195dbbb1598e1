// Bridge: J is an icon getter the minifier merged here, the settings screen's appearance icon.
// Which icon it returns is not known from the code: Palette stands for it.
package v8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PaletteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    public static ImageVector J() {
        return PaletteKt.getPalette(Icons.Filled.INSTANCE);
    }

    /** Declaration only, for app.task2.DispatchRunnable. */
    public static native Object y(String value);
}
