// Bridge: Compose's stringResource(id) (StringResources_androidKt) as the minified code calls it,
// with the changed flags dropped.
package io.bidmachine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class d1_2 {
    public static String m0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    // i0 is an icon getter the minifier merged here, the Pro state's icon (the Pro card, the Pro
    // screen's header): which icon it returns is not known from the code, WorkspacePremium stands
    // for it.
    public static androidx.compose.ui.graphics.vector.ImageVector i0() {
        return androidx.compose.material.icons.filled.WorkspacePremiumKt.getWorkspacePremium(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // stringResource(id, formatArgs).
    public static String n0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    // Declarations only (app.reader.ui.ScreenContentLambda): the cache of the AddCircle icon it builds.
    public static androidx.compose.ui.graphics.vector.ImageVector h;

    // Declarations only: the home icon cached by app.nav.LibraryContentLambda's kind 1, which
    // nothing in the app constructs.
    public static androidx.compose.ui.graphics.vector.ImageVector j_3;

    // Declarations only: P is called by app.task.SuspendTask's kind 3.
    public static native void P(java.util.List<?> items, l4.s_2 target);
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native long F(int width, int height);
    public static native long q0(long size);
}
