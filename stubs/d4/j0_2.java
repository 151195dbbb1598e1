// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package d4;

public final class j0_2 {
    public static native float h(android.view.View view);
}
