// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package pd;

public class c_2 {
    public static native android.view.View v(c_2 controller, in.a_2 request);
    public native void z(android.view.View view, io.g_2 listener, Object size, Runnable onShown, Runnable onFailed);
}
