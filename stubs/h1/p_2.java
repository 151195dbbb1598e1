// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package h1;

public class p_2 {
    public static Object b;
    public static java.util.List<Object> g;
    public static native void f(Object function);
}
