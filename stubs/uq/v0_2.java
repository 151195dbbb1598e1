// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package uq;

public class v0_2 {
    public static native Object s(Object flow, kotlinx.coroutines.CoroutineScope scope);
    // a: the no-value sentinel, for a0.n_2 case 18.
    public static Object a;
    // h: the callback flow of app.work.NetworkRequestConstraintController.
    public static native <T> c_2<T> h(Object block);

    // For app.dispatch.DispatchLambda, declarations only.
    public static native Object c(Object value);
}
