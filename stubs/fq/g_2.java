// Stub: kotlin's Function5 under its minified name (mapped in stubs/mapping.txt).
package fq;

public interface g_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
