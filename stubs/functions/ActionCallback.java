// Stub: an invented name for kotlin's Function0 (mapped in stubs/mapping.txt).
package functions;

public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
