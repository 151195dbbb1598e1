// Stub: an invented name for kotlinx.coroutines.flow.FlowCollector (mapped in stubs/mapping.txt).
package flow;

public interface FlowCollector {
    Object emit(Object value, coroutines.Continuation2 continuation);
}
