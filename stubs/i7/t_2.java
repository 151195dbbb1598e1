// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package i7;

public final class t_2 {
    public t_2(int kind) {
    }
}
