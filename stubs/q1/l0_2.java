// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package q1;

public class l0_2 extends m0_2 {
    public p1.d_2 a;
}
