// Stub: material3's Typography under its minified name (mapped in stubs/mapping.txt). The minified
// code reads its styles as fields, one letter each in declaration order; the getters here are
// those letters (getH is getTitleMedium, ...), so that Kotlin callers' property reads are mapped.
package t0;

import androidx.compose.ui.text.TextStyle;

public abstract class g8_2 {
    public abstract TextStyle getF();

    public abstract TextStyle getG();

    public abstract TextStyle getH();

    public abstract TextStyle getJ();

    public abstract TextStyle getK();

    public abstract TextStyle getL_3();

    public abstract TextStyle getM();

    public abstract TextStyle getN();

    public abstract TextStyle getO();

    // getI: titleSmall, by the same order (app.ui.MangaItemContent, branch q2).
    public abstract TextStyle getI();
}
