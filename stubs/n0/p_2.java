// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
// Also used by the library cases of app.task.SuspendTask, which the app never reaches.
package n0;

public class p_2 {
    public p_2(Object p0) {
    }
}
