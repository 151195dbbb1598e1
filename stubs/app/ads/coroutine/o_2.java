// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package app.ads.coroutine;

public class o_2 {
    public static native Object p0(o_2 owner, f_2 settings);
}
