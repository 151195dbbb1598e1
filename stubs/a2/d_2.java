// Bridge: navigation's NavDestination.Companion.hasRoute(destination, routeClass) as the minified
// code calls it (a2.d_2 merges more library functions, declared when their callers come in); u is
// an icon getter merged here, the Pro benefit "translation toolkit" (which icon is not known from
// the code: Translate stands for it).
package a2;

import androidx.navigation.NavDestination;
import kotlin.reflect.KClass;

public final class d_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.filled.TranslateKt.getTranslate(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static boolean w(NavDestination destination, KClass<?> route) {
        return NavDestination.Companion.hasRoute(destination, route);
    }

    public static native java.util.concurrent.ExecutorService e(boolean daemon);

    /** Result.throwOnFailure, the first step of each coroutine lambda's invokeSuspend. */
    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** An icon getter that only app.library.ui.MenuContentLambda calls: declaration only. */
    public static native androidx.compose.ui.graphics.vector.ImageVector q();

    /** An icon getter that only app.ui.OcrPartLambda calls (the expanded part): declaration only. */
    public static native androidx.compose.ui.graphics.vector.ImageVector o();
    // For app.dispatch.DispatchLambda, declarations only.
    public static native Object l(Throwable exception);
    // For app.coroutine.CoroutineBodies, declarations only.
    public static native Object G(y.z_2 holder, Object completion);
    // For app.ui.MangaItemContent, declaration only: an icon's cache, read and written.
    public static androidx.compose.ui.graphics.vector.ImageVector e;
}
