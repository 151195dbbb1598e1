// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package d0;

public final class d0_2 {
    public d0_2(Object previous, Object current) {
    }
}
