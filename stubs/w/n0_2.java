// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package w;

public class n0_2 {
    public kotlin.jvm.functions.Function2<Object, Object, Object> a;
}
