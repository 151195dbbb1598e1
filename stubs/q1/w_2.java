// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it. Bridge: b is Color.Black, the fill of the material icons the
// minified code inlined.
package q1;

public class w_2 {
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    public long a;

    public w_2(long a) {
        this.a = a;
    }
}
