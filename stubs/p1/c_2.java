// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package p1;

public class c_2 {
    public c_2(float left, float top, float right, float bottom) {
    }
    // For app.dispatch4.DispatchLambda, declarations only.
    public native float b();
    public native float c();
}
