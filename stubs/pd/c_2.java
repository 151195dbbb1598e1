// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package pd;

public class c_2 extends i2.g0_2 {
    public static native android.view.View v(c_2 controller, in.a_2 request);
    public native void z(android.view.View view, io.g_2 listener, Object size, Runnable onShown, Runnable onFailed);
    // d, t, y: a0.n_2 cases 17 and 24.
    public Object d;
    public native void t(android.view.View view, io.g_2 listener, boolean a, boolean b, Object c, hn.j_2 d);
    public static native java.net.URL y(c_2 fetcher);
    // For app.dispatch4.DispatchLambda, declarations only.
    public native i2.g0_2 E();
}
