// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package io;

public class p_2 {
    public boolean a;
    public Weight b;

    public static class Weight {
        public float c;
    }
}
