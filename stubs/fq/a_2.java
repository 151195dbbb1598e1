// Stub: kotlin's Function0 under its minified name (mapped in stubs/mapping.txt).
package fq;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
