// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package ao;

public class f_2 {
    public Sizing c;
    public Object a;
    public Object b;
    public interface Sizing {
        int b(int width, int height, Object value);
    }
}
