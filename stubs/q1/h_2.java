// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package q1;

public class h_2 {
    // For app.dispatch4.DispatchLambda, declarations only.
    public android.graphics.Bitmap a;

    public native int a();
}
