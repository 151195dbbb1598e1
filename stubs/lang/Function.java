// Stub: an invented name for kotlin.Function, the common type of lambdas (mapped in stubs/mapping.txt).
package lang;

public interface Function extends kotlin.Function<Object> {
}
