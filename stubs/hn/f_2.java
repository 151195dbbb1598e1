// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package hn;

public class f_2 {
    public static Key e;
    public interface Key {
        kotlin.coroutines.CoroutineContext a();
    }
    // d: a0.n_2 case 17.
    public native kotlin.coroutines.CoroutineContext d();
}
