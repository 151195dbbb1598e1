// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package y;

public class i_2 {
    public q1.h_2 a;
    public q1.d_2 b;
    public s1.b_2 c;
    public q1.o0_2 d;
}
