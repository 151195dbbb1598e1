// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package gr;

public class o_2 {
    public o_2(Object deferred) {
    }
}
