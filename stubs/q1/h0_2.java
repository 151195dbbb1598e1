// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package q1;

public class h0_2 {
    public h0_2(java.util.List<?> colors, java.util.List<?> stops, long start, long end) {
    }
}
