// Stub: declarations only, for the reader's pending pager lambdas (unreached): the pager state
// they capture, a c0_2.
package h0;

public abstract class e_2 extends c0_2 {
    // For app.reader.ChapterReaderContent, declarations only.
    public static androidx.compose.runtime.saveable.Saver<Object, Object> H;
    public x0.v0_2 G;
    public Object q;
}
