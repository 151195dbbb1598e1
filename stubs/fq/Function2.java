// Stub: kotlin's Function2 under another invented name (mapped in stubs/mapping.txt).
package fq;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
