// Stub: kotlin's Function3 under its minified name (mapped in stubs/mapping.txt).
package fq;

public interface e_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
