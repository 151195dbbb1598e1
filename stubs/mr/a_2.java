// Bridge: Compose's rememberSaveable(inputs, saver, key, init) as the minified code calls it, with
// the key dropped (the defaults bit 4 still names it).
package mr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static Object R(Object[] inputs, Saver<?, ?> saver, Function0<?> init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }

    public static native int v(Comparable a, Comparable b);

    /** Declaration only, for app.task2.DispatchRunnable (the emoji loader's failure callback). */
    public native void N(Throwable error);

    /** An icon getter that only app.ui.OcrPartLambda calls (the collapsed part): declaration only. */
    public static native androidx.compose.ui.graphics.vector.ImageVector J();
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native void k(String tag, String format, boolean flag, Object arg);
}
