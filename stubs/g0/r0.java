// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package g0;

public class r0 {
    public native Object invoke();
}
