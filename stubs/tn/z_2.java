// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package tn;

public class z_2 {
    public Flags c;
    public Listener i;

    public static class Flags {
        public Object e;
    }

    public interface Listener {
        void m(Object result);
    }
}
