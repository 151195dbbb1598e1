// Stub: declarations only, for names that only app.coroutine.CoroutineBodies and
// app.dispatch4.DispatchLambda (ad SDK, Firebase sessions and Compose bodies that nothing calls or
// constructs) use; the app never reaches them.
package y;

public final class j_2 {
    public static Object h;
    public static Object g;
}
