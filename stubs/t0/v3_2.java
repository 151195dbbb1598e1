// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package t0;

public final class v3_2 {
    public v3_2(int kind, kotlin.jvm.functions.Function0<Object> block) {
    }
}
