// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package rd;

public class h_2 {
    public Object a;
    public String b;
    public String c;
    public static native void a(Object fileStore, String sessionId, String appQualitySessionId);
}
