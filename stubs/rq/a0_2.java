// Bridge: rq.a0_2.y is kotlinx.coroutines' launch with its default mask, as the minified code
// calls it (no trailing marker argument): null context and start take launch's defaults.
package rq;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(
            scope,
            context != null ? context : EmptyCoroutineContext.INSTANCE,
            start != null ? start : CoroutineStart.DEFAULT,
            block
        );
    }

    // Declarations only, for app.work.ConstraintsTrackerKt (unreached): CoroutineScope(context)
    // and Job() as it calls them.
    public static native CoroutineScope a(CoroutineContext context);

    public static native f1_2 b();

    // Declarations only, for app.ads.detection.AppComponents (unreached).
    public static native CoroutineContext d();

    // For app.dispatch.DispatchLambda, declarations only.
    public static native Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults);
}
