// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package w2;

public class r_2 {
    public Object b, c, d, e;

    public r_2(Object family, Object weight, Object style, Object synthesis, Object cacheKey) {
    }
    // For app.explorer.SwitchLambda, declarations only.
    public Object a;
}
