// Stub: declarations only, for MappingDispatcher's kind 9 (a content transition), which nothing in
// the build constructs.
package q1;

public class a1_2 {
    public static long b;
}
