// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public class b0_2 {
    public static native g0_2 c(Object spec, int defaults);

    public static native h0_2 d(Object spec, int defaults);

    public static native g0_2 g(kotlin.jvm.functions.Function1<?, ?> offset);

    public static native h0_2 h(kotlin.jvm.functions.Function1<?, ?> offset);
}
