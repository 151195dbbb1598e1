// Bridge: Compose graphics' RectangleShape (RectangleShapeKt.getRectangleShape) as the static field
// a_5, and d(argb), Color(long) boxed as q1.w_2 (SiteCatalog's source colours) (q1.p0_2 merges more
// library members, declared when their callers come in).
package q1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class p0_2 {
    public static final Shape a_5 = RectangleShapeKt.getRectangleShape();

    public static w_2 d(long argb) {
        return new w_2(androidx.compose.ui.graphics.ColorKt.Color(argb));
    }
    // u: declaration only, for a0.n_2 case 14.
    public static native android.graphics.Rect u(Object bounds);
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native long b(float l, float a, float b, float alpha, r1.c_2 colorSpace);
    public static native int y(long color);
    public static native android.graphics.PorterDuff.Mode B(int blendMode);
    public static native o0_2 h();
    public static native h_2 f(int width, int height, int config);
    public static native d_2 a(h_2 bitmap);
    // For app.explorer.SwitchLambda, declarations only.
    public static native long i(float x, float y);
    public static native void n(s1.e_2 scope, m0_2 outline, long color);
}
