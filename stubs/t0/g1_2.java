// Stub: material3's ColorScheme under its minified name (mapped in stubs/mapping.txt). The minified
// code reads the background colour as n: getN is getBackground-0d7_KjU.
package t0;

public abstract class g1_2 {
    public abstract long getN();
}
