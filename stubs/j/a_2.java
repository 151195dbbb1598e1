// Bridge: kotlin's listOf(vararg) as the minified code calls it; s0 is an icon getter the minifier
// merged here, the Pro screen's header icon when not Pro (the same as icons.upgradeIcon: which icon
// it returns is not known from the code, Upgrade stands for it).
package j;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector s0() {
        return icons.UpgradeIconKt.upgradeIcon();
    }

    public static <T> List<T> x0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    // Declarations only: icon getters merged here (k0, o0, l0) and a font size in sp, packed (q0), for
    // app.reader.ui.ScreenContentLambda, app.library.ui.MenuContentLambda and
    // app.nav.LibraryContentLambda's kinds 1 and 8, which nothing in the app constructs.
    public static native androidx.compose.ui.graphics.vector.ImageVector k0();

    public static native androidx.compose.ui.graphics.vector.ImageVector o0();

    public static native androidx.compose.ui.graphics.vector.ImageVector l0();

    public static native long q0(int value);

    /** Declaration only, for app.dispatch5.DispatchRunnable (the emoji font's buffer). */
    public static native java.nio.ByteBuffer z0(android.content.Context context, Object file);

    /** Declaration only, for app.task2.DispatchRunnable (the emoji font provider's config). */
    public static native q4.h_2 c0(android.content.Context context);

    // w0: a0.n_2 case 9.
    public static native java.util.List<Object> w0(Object element);
}
