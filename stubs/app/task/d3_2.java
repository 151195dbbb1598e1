// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package app.task;

public class d3_2 {
    public d3_2(Object p0, Object p1, Object p2, int kind) {
    }
}
