// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package q1;

public class x0_2 {
    public float b, c, d, e, f, g;
    public long h;
    public Object i;
    public boolean j;
    public long k, l;
    // For app.explorer.SwitchLambda, declarations only.
    public Object m;
}
