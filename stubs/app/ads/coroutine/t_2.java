// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.ads.coroutine;

public class t_2 extends a2_2 {
    public t_2(b2_2 onDelta) {
    }
}
