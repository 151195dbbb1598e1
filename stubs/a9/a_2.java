// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package a9;

public class a_2 {
    public static native Object X(w.g0_2 enter, w.h0_2 exit);
}
