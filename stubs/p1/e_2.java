// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package p1;

public final class e_2 {
    public static native float b(long size);
    public static native float c(long size);
    public static native float d(long size);
    // For app.explorer.SwitchLambda, declarations only.
    public long a;
}
