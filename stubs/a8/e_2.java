// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package a8;

public class e_2 {
    public e_2(Object p0, int kind) {
    }
}
