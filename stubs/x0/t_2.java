// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x0;

public class t_2 {
    public native void q();
    // For app.dispatch4.DispatchLambda, declarations only.
    public native void v(Object value);
}
