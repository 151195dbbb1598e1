// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package t0;

public class b6_2 {
    public b6_2(d3.b_2 density, c6_2 initialValue, Object confirmValueChange) {
    }
    public Holder a;
    public static class Holder {
        public Value j;
    }
    public static class Value {
        public native float g();
    }
}
