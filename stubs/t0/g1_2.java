// Stub: material3's ColorScheme under its minified name (mapped in stubs/mapping.txt). The minified
// code reads its colours as fields, one letter each in declaration order: getN is
// getBackground-0d7_KjU, getQ onSurface, getS onSurfaceVariant.
package t0;

public abstract class g1_2 {
    public abstract long getN();

    public abstract long getQ();

    public abstract long getS();
}
