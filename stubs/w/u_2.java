// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package w;

public class u_2 {
    public Value c;
    public static class Value {
        public native float g();
    }
}
