// Stub: material3's SnackbarHostState under its minified name (mapped in stubs/mapping.txt).
package t0;

public final class x6_2 {
    public x6_2() {
    }
}
