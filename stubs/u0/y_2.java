// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package u0;

public class y_2 {
    public y_2(int kind, Object flow, Object block) {
    }
}
