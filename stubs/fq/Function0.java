// Stub: kotlin's Function0 under another invented name (mapped in stubs/mapping.txt).
package fq;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
