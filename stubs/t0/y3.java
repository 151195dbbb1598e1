// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package t0;

public final class y3 {
    public static long c;
    public static native float d(q1.t0_2 scope, float progress);
    public static native float e(q1.t0_2 scope, float progress);
}
