// Bridge: kotlin.Pair as the minified code reads it (its two values as fields b and c), for
// app.ocr.ProgressReporter's workDataOf; not mapped.
package qp;

public class m_2 {
    public final Object b;
    public final Object c;

    public m_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
