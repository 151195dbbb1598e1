// Stub: an invented name for Compose runtime's MutableState (mapped in stubs/mapping.txt).
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
