// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package s1;

public interface e_2 {
    i2.g0_2 C();
    long c();
    long E();

    static void H(e_2 scope, long color, long topLeft, long size, float alpha, int defaults) {
        throw new UnsupportedOperationException("declared only");
    }

    static void s(e_2 scope, Object path, Object brush, float alpha, Object style, int defaults) {
        throw new UnsupportedOperationException("declared only");
    }
    // For app.explorer.SwitchLambda, declarations only.
    float j0(float value);
    static void N(e_2 scope, long color, float start, long end, f_2 style, int defaults) {
        throw new UnsupportedOperationException("declared only");
    }
}
