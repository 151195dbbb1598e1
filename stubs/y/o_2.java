// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package y;

public class o_2 {
    public boolean h;
    public kotlin.jvm.functions.Function0<Object> i;
}
