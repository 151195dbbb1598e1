// Stub: declarations only, for a drawing-scope name that only library code merged into the
// project's classes uses; the app never reaches it. The types of its fields b and c are not known
// from their one caller, so they are declared as this class.
package i2;

public class g0_2 {
    public s1.b_2 b;
    public g0_2 c;

    public native void b();

    public native g0_2 E();

    public native Object G();

    public native void p();

    public native void g(q1.h_2 image, q1.n_2 rects);
    // For app.dispatch4.DispatchLambda, declarations only.
    public native void m();
    public native void R(Object savedState);
    public native void l(Object clipPath);
    // For app.explorer.SwitchLambda, declarations only.
    public d3.k layoutDirection;
    public native float j0(float value);
    public native void c(float left, float top, float right, float bottom, int op);
}
