// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package e8;

public final class a_2 {
    public static native void b(int cookie, String sectionName);
}
