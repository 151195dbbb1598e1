// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package d1;

public class b_2 implements a1.b_2 {
    public Object b;
    public Object c;
    public Links d;
    public b_2(Object first, Object last, Links links) {
    }
    public native boolean isEmpty();
    public static class Links {
        public native boolean containsKey(Object key);
        public native Object get(Object key);
        public native Links a(Object key, Object value);
    }
}
