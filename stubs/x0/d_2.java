// Bridge: top-level functions of the Compose runtime that the minifier merged into one class. Each
// member calls the real function (SnapshotStateKt, EffectsKt, RecomposeScopeImplKt) with the
// arguments the minified call dropped or ordered otherwise.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    /** collectAsState(Flow, initial, context). */
    public static d2_2 u(Flow<?> flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return (d2_2) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** collectAsState(StateFlow), with its context left at the default. */
    public static d2_2 v(StateFlow<?> flow, Composer composer) {
        return (d2_2) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The scope rememberCoroutineScope creates: createCompositionCoroutineScope(EmptyCoroutineContext). */
    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static v0_2 K(Object value, SnapshotMutationPolicy<?> policy) {
        return (v0_2) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }

    /** LaunchedEffect(key1, block): the minified call passes the block first. */
    public static void e(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Updater.set(value, block), the step of an inline Layout that sets a node's value. */
    public static void R(Function2 block, Object value, Composer composer) {
        jvmnames.Updater.set_impl(composer, value, block);
    }

    /** updateChangedFlags. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static native d2_2 N(kotlin.jvm.functions.Function1 value, Composer composer);
    // S and F: declarations only, for SuspendTaskLambda cases 7 and 20.
    public static native kotlinx.coroutines.flow.Flow<Object> S(Object block);
    public static native FrameClock F(CoroutineContext context);
    public interface FrameClock {
        Object k(Object block);
    }
    // For app.reader.ChapterReaderContent, declarations only.
    public static native d2_2 C(Object calculation);
}
