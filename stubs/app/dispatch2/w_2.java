// Stub: declarations only, for MappingDispatcher's kinds 25 to 27, the spans of the library grid
// (app/nav/NavHostContent.kt), which is not in the build yet: to be mapped when it comes.
package app.dispatch2;

public class w_2 {
    public static int b;
}
