// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package i7;

public class s_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public s_2(Object backStack, Object inPredictiveBack, Object progress, int kind) {
    }
    public native Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
