// Stub: kotlin's Function2 under its minified name (mapped in stubs/mapping.txt).
package fq;

public interface d_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
