// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package q1;

public class o_2 {
    public static o_2 a;

    public native Object a(long color, int blendMode);
}
