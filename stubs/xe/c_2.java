// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package xe;

public final class c_2 {
    public static c_2 a;
    public native java.util.Map<Object, Object> b();
}
