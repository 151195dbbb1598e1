// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package t0;

public final class q7_2 {
    public static Object d;
    public static Object e;
}
