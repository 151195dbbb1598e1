// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package l0;

public class n_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public n_2(Object textState, Object value, Object layout, Object mapping, int kind) {
    }
    public native Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
