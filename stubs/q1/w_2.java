// Bridge: w_2 is Compose UI's Color, boxed, as the minified code builds a gradient's colours from
// packed ones (the bridge i9.s_2 reads them back). b is Color.Black, the fill of the material
// icons the minified code inlined; b(alpha, color) is color.copy(alpha).
package q1;

public class w_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    public static long b(float alpha, long color) {
        return jvmnames.Color.copy_wmQWz5c_default(color, alpha, 0f, 0f, 0f, 14, null);
    }

    public long a;

    public w_2(long a) {
        this.a = a;
    }
    // For app.reader.ChapterReaderContent, declarations only.
    public static long e;
    // For app.reader.ui.ReaderSlotLambda, declarations only.
    public static long h;
    public static long i;
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native long a(long color, r1.c_2 colorSpace);
}
