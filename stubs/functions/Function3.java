// Stub: an invented name for kotlin's Function3 (mapped in stubs/mapping.txt).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
