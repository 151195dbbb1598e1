// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package p0;

public class x_2 {
    public x_2(fq.f_2 flow, u0.n_2 state, Object value, int kind) {
    }
}
