// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package x;

public class e_2 {
    public static native Object q(int duration, Object easing);
}
