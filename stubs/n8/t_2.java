// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package n8;

public class t_2 extends RuntimeException {
    public int b;
}
