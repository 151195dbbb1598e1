// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x;

public class n0_2 {
    public Spec b;
    public long a;
    public m_2 e;
    public m_2 f;
    public long g;
    public boolean c;
    public float d;
    public long h;
    public interface Spec {
        Object z(long time, m_2 start, Object end, m_2 velocity);
    }
}
