// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x;

public class m1_2 {
    public native void q(Object target);
    public native void o(long time);
    // l_3: a0.n_2 case 11.
    public x0.v0_2 l_3;
    // For app.explorer.SwitchLambda, declarations only.
    public java.util.List<Object> i;
    public java.util.List<Object> j;
}
