// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package i7;

public class i_2 {
    public native void g(h7.m_2 entry);
    public native void e(h7.m_2 entry, boolean pop);
}
