// Bridge: animation functions that the minifier merged into one class: a is AnimatedContent
// (targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content), X is
// togetherWith, on the enter and exit transitions of stubs/w (a9.a_2 merges more library
// functions, declared when their callers come in).
package a9;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class a_2 {
    /** The caches of two material icons the settings screen builds (PrivacyTip, Tune). */
    public static ImageVector k_3;
    public static ImageVector l_3;

    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
            Function1 contentKey, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                (Function4) content, composer, changed, defaults);
    }

    public static Object X(w.g0_2 enter, w.h0_2 exit) {
        return AnimatedContentKt.togetherWith(enter.transition, exit.transition);
    }

    public static native boolean E();

    public static native String Y(String sectionName);

    public static java.lang.reflect.Method e;
    public static long b;

    public static native void D(String name, Exception exception);

    // Declarations only (app.reader.ui.ScreenContentLambda): icon getters merged here.
    public static native androidx.compose.ui.graphics.vector.ImageVector w();

    public static native androidx.compose.ui.graphics.vector.ImageVector t();
    // e: a0.n_2 case 7.
    public static native java.util.Map<String, Object> e(Object event);
    // For app.reader.ChapterReaderContent, declarations only.
    public static native androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier);
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native boolean H(p1.d_2 roundRect);
}
