// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package w2;

public class e_2 {
    public native Result a(r_2 request);

    public static class Result {
        public Object b;
    }
    // For app.explorer.SwitchLambda, declarations only.
    public Loader e;
    public static class Loader {
        public Object b;
    }
}
