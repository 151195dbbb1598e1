// Stub: declarations only, for app.reader.ui.ScreenContentLambda (which nothing constructs): icon
// getters the minifier merged here.
package n8;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class s_2 {
    public static native ImageVector y();

    public static native ImageVector C();

    public static native ImageVector v();
}
