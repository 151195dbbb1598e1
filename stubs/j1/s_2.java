// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package j1;

public class s_2 {
    public kotlinx.coroutines.Job a;
    public Object b;
    public s_2(kotlinx.coroutines.Job job, Object value) {
    }
}
