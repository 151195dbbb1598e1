// Stub: declarations only, for MappingDispatcher's kind 9 (a content transition), which nothing in
// the build constructs.
package x;

public class e_2 {
    public static native Object q(int duration, Object easing);
}
