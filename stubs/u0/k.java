// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package u0;

public class k {
    public k(n_2 state, int kind) {
    }
}
