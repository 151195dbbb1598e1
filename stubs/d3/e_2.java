// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package d3;

public final class e_2 {
    public static native boolean a(float a, float b);
    // For app.explorer.SwitchLambda, declarations only.
    public float b;
}
