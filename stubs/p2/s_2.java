// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package p2;

public final class s_2 {
    public static native void f(u_2 target, Object value);
    // For app.explorer.SwitchLambda, declarations only.
    public static native void d(String value, u_2 target);
}
