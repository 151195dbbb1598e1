// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package l0;

public class b1_2 implements fq.e_2 {
    public b1_2(Object scope, Object state, Object interaction, Object completion) {
    }
    public native Object invoke(Object first, Object second, Object third);
}
