// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package b9;

public class b_2 {
    public b_2(Object observer, int kind) {
    }
    public native void e();
}
