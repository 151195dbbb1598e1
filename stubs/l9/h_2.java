// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package l9;

public final class h_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public h_2(int kind, Object capture, Object scope) {
    }

    public native Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
