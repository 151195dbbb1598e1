// Stub: declarations only, for MappingDispatcher's kind 9 (a content transition), which nothing in
// the build constructs.
package w;

public class q0 {
    public q0(Object fade, Object slide, Object changeSize, l0_2 scale, Object hold, int defaults) {
    }
}
