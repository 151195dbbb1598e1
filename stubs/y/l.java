// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package y;

public class l {
    public float e;
    public Shape g;
    public androidx.compose.ui.graphics.SolidColor f;
    public i_2 d;

    public interface Shape {
        q1.m0_2 f(long size, Object layoutDirection, Object density);
    }
}
