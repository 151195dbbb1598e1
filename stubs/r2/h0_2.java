// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package r2;

public class h0_2 {
    public static native int d(long range);
    // For app.explorer.SwitchLambda, declarations only.
    public static native boolean b(long range);
    public static native int c(long range);
}
