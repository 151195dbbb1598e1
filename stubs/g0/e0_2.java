// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package g0;

public class e0_2 {
    public e0_2(Object p0, Object p1, Object p2, Object p3, int kind) {
    }
}
