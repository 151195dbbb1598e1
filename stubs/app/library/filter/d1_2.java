// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.library.filter;

public class d1_2 {
    public d1_2(app.ads.coroutine.a2_2 dragState, f1_2 state) {
    }
}
