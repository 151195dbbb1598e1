// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package p0;

public final class j0_2 {
    public j0_2(Object selection, Object state, int kind) {
    }
}
