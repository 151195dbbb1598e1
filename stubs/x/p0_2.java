// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package x;

public class p0_2 {
    public p0_2(Object spec, Object state, Object target, Object completion) {
    }
}
