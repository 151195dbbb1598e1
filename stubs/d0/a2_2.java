// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package d0;

public final class a2_2 {
    public a2_2(int kind, Object first, Object second) {
    }
}
