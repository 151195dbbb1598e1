// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package q1;

public class n_2 {
    // For app.dispatch4.DispatchLambda, declarations only.
    public n_2() {
    }

    public n_2(long color, int blendMode, Object filter) {
    }
}
