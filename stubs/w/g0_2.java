// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public class g0_2 {
    public static g0_2 b;

    public g0_2(q0 data) {
    }

    public native g0_2 a(g0_2 other);
}
