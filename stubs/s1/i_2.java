// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package s1;

public class i_2 extends f_2 {
    public i_2(int cap, int join, float width, float miter, int defaults) {
    }
}
