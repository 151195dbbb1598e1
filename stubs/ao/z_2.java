// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package ao;

public class z_2 {
    public Holder d;
    public static class Holder {
        public Object c;
    }
}
