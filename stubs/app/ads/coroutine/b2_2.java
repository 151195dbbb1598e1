// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.ads.coroutine;

public class b2_2 {
    public b2_2(Object value, int kind) {
    }
}
