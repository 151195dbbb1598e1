// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package q1;

public class a1_2 {
    public static long b;
}
