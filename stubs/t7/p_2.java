// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package t7;

public class p_2 {
    public native Object e(r7.d0_2 request, kotlin.jvm.functions.Function2 continuation);
}
