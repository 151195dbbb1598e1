// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x;

public class m_2 {
    public m_2(float value) {
    }
    public native void e(float value, int index);
}
