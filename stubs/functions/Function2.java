// Stub: an invented name for kotlin's Function2 (mapped in stubs/mapping.txt).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
