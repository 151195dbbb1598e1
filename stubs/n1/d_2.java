// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package n1;

public class d_2 {
    public Ctx b;

    public native float a();
    public native jl.d_2 b(Object block);

    public static class Ctx {
        public Object layoutDirection;

        public native long c();
    }
}
