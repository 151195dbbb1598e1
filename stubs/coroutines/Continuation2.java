// Stub: an invented name for kotlin.coroutines.Continuation (mapped in stubs/mapping.txt).
package coroutines;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
