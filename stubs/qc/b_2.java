// Stub: declarations only, for MappingDispatcher's kinds 25 to 27, the spans of the library grid
// (app/nav/NavHostContent.kt), which is not in the build yet: to be mapped when it comes.
package qc;

public class b_2 {
    public static native long d(int span);
}
