// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package s1;

public class b_2 implements e_2 {
    public pd.c_2 c;
    public Params b;

    public native i2.g0_2 C();
    public native long c();
    public native long E();

    public static class Params {
        public Object a, b, c;
        public long d;
    }
    // For app.explorer.SwitchLambda, declarations only.
    public native float j0(float value);
    public native void g(q1.h_2 image, q1.n_2 rects);
}
