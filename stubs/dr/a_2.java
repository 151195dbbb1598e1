// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package dr;

public class a_2 {
    public java.util.List<Object> b;

    public static native void a(a_2 builder, String name, Object descriptor);
}
