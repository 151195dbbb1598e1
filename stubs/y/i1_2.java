// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package y;

public class i1_2 {
    public IntValue a;
    public float e;
    public IntValue d;

    public static class IntValue {
        public native int g();
        public native void h(int value);
    }
}
