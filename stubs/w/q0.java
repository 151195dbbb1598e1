// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public class q0 {
    public q0(Object fade, Object slide, Object changeSize, l0_2 scale, Object hold, int defaults) {
    }
}
