// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.ads.coroutine;

public class e0_2 {
    public e0_2(Object state, int kind) {
    }
}
