// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package x0;

public class l1_2 {
    public Object b;
    public Throwable d;
    public kotlinx.coroutines.flow.StateFlow<Object> r;
    public kotlinx.coroutines.Job c;
    public Object u;
    public static Running v;
    public native void t();
    public native java.util.List<Object> w();
    public interface Running {
        Object getValue();
        boolean i(Object expected, Object updated);
    }
    // For app.dispatch4.DispatchLambda, declarations only.
    public Object o;
}
