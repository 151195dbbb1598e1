// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package fr;

public class y0_2 {
    public static native boolean g(Object value);

    // For app.dispatch.DispatchLambda, declarations only.
    public static native Object e(Object descriptor, Object value);
}
