// Stub: kotlin.Unit under its minified name (mapped in stubs/mapping.txt).
package qp;

public final class c0_2 {
    public static final c0_2 a = null;
}
