// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.ads.coroutine;

public class b2_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public b2_2(Object value, int kind) {
    }
    // SuspendTaskLambda case 9 passes it as a Function1.
    public native Object invoke(Object value);
}
