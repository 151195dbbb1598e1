// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package q4;

public class p_2 {
    public native void b(Object key, Object value);
    public native void c(Object key);
}
