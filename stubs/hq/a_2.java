// Bridge: v is an icon getter the minifier merged here, the settings screen's reader icon (which
// icon it returns is not known from the code: MenuBook stands for it); the field e is the cache
// of the Update icon the settings screen builds.
package hq;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.MenuBookKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public class a_2 {
    public static ImageVector e;

    public static ImageVector v() {
        return MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static native x0.d2_2 n(c0.k interactionSource, androidx.compose.runtime.Composer composer, int changed);

    // Declarations only (the reader's pending seek handlers): a float rounded to a boxed Int.
    public static native Integer N(float value);
    // i: a0.n_2 case 20.
    public static native Object i(Object future);
    // h: com.appodeal.ads.targeting.TargetingCoroutineKt, a log line.
    public static native void h(String message, Throwable error);
    // B: declarations only, for app.nav.ComposeLambda.
    public static native ImageVector B();

    // For app.dispatch.DispatchLambda, declarations only.
    public static native Object k(String name, Object kind, Object[] typeParameters, Object builder);
    // For app.explorer.SwitchLambda, declarations only.
    public static native long b(int x, int y);
}
