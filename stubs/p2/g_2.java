// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package p2;

public class g_2 {
    // For app.dispatch4.DispatchLambda, declarations only.
    public Object a;
}
