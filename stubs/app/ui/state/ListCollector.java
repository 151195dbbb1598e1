// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.ui.state;

public class ListCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public ListCollector(kotlin.jvm.internal.Ref.ObjectRef<?> value, kotlinx.coroutines.flow.FlowCollector<?> downstream,
            Object owner, int kind) {
    }

    public native Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
