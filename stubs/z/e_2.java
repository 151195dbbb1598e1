// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package z;

public class e_2 {
    public static native void b(e_2 menu, Object key, boolean enabled, Object onClick);
}
