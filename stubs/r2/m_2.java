// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package r2;

public class m_2 {
    public m_2(p1.c_2 bounds, kotlin.jvm.internal.b0_2 bitmap, long size, q1.n_2 filter, int kind) {
    }
}
