// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package d3;

public final class h_2 {
    public static native long d(long a, long b);
}
