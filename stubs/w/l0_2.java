// Stub: declarations only, for MappingDispatcher's kind 9 (a content transition), which nothing in
// the build constructs.
package w;

public class l0_2 {
    public l0_2(float scale, long origin, Object spec) {
    }
}
