// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package p2;

public class t_2 {
    public native void a(u_2 target, Object value);
}
