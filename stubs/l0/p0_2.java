// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package l0;

public class p0_2 {
    public Layout a;
    public static class Layout {
        public Object b;
        public Object g;
        public Object h;
    }
}
