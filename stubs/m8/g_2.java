// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package m8;

public final class g_2 {
    public g_2(Object block, int kind) {
    }
}
