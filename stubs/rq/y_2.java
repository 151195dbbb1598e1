// Stub: kotlinx.coroutines' CoroutineScope under its minified name (mapped in stubs/mapping.txt).
package rq;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
