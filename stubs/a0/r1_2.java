// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package a0;

public class r1_2 {
    public r1_2(Object p0, Object p1, Object p2, int kind) {
    }
}
