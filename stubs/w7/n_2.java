// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package w7;

public final class n_2 {
    public Comparable a;
}
