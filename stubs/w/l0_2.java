// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public class l0_2 {
    public l0_2(float scale, long origin, Object spec) {
    }
}
