// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package vn;

public class d_2 {
    public Config c;
    public Object a_5;
    public Object b;
    public long k;
    public java.util.Set<Object> f;
    public Notifier d;
    public java.util.concurrent.atomic.AtomicBoolean i;

    public native boolean a();
    public native void b();

    public static class Config {
        public double f;
        public boolean c, d;
        public io.b1_2 e;
    }

    public static class Notifier {
        public Object c;
    }
}
