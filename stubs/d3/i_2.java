// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package d3;

public class i_2 {
    public i_2(int left, int top, int right, int bottom) {
    }
}
