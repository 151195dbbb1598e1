// Stub: material3's ColorScheme under its minified name (mapped in stubs/mapping.txt). The minified
// code reads its colours as fields, one letter each in declaration order: getN is
// getBackground-0d7_KjU, getQ onSurface, getS onSurfaceVariant, getA primary, getC
// primaryContainer, getP surface.
package t0;

public abstract class g1_2 {
    public abstract long getA();

    public abstract long getC();

    public abstract long getP();

    public abstract long getN();

    public abstract long getQ();

    public abstract long getS();

    public abstract long getB();

    public abstract long getW();

    // getR: surfaceVariant, by the same order (app.reader.ui.ReaderSlotLambda, branch q4).
    public abstract long getR();

    // getH: secondaryContainer, getJ tertiary, getL tertiaryContainer, by the same order
    // (app.ui.MangaItemContent, branch q2).
    public abstract long getH();

    public abstract long getJ();

    public abstract long getL();
}
