// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public class h0_2 {
    public static h0_2 b;

    public h0_2(q0 data) {
    }

    public native h0_2 a(h0_2 other);
}
