// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.library.filter;

public class f1_2 {
    public x0.d2_2 e;
    public f1_2 b;

    public native float g();
}
