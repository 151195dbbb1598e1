// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package nk;

public class b_2 {
    public static native Object A(app.core.PageImage serializer);
}
