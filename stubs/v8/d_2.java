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

    // Declarations only (the reader's pending slider and zoom code): coerceIn(value, min, max).
    public static native float o(float value, float min, float max);

    // Declarations only (the reader's pending pager lambda): coerceIn(value, min, max) on Ints.
    public static native int p(int value, int min, int max);

    // Declarations only (app.reader.ui.ScreenContentLambda): an icon getter merged here.
    public static native androidx.compose.ui.graphics.vector.ImageVector G();

    /** Declaration only, for app.task2.DispatchRunnable. */
    public static native Object y(String value);
}
