// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package g9;

public final class b_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public b_2(Object capture, int kind) {
    }

    public native Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
