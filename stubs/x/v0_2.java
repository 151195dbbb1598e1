// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x;

public class v0_2 {
    public x0.v0_2 b;
    public x0.v0_2 c;
    public kotlinx.coroutines.sync.Mutex j;
    public Object d;
    public long l_3;
    public Object o;
    public androidx.compose.runtime.MutableFloatState h;
    public n0_2 n;
    public long f;
    public static m_2 r;
    public static Object s;
    public static native void E(v0_2 state);
    public static native void G(v0_2 state);
    public static native void H(v0_2 state);
    public static native void I(v0_2 state);
    public native void N(float fraction);
    public native void B(Object value);
    public native void J();
    // e, k: a0.n_2 case 11.
    public Object e;
    public Object k;
}
