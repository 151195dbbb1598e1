// Stub: declarations only, for names that only the library cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package x;

public class h0_2 {
    // For app.explorer.SwitchLambda, declarations only.
    public Holder a;
    public x0.v0_2 b;
    public static class Holder {
        public native void b(Object interaction);
    }
}
