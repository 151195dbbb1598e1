// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package a0;

public class o_2 {
    public Requests f;
    public boolean k;
    public Node c;
    public boolean i;
    public interface Requests {
        void b();
        void a(Throwable cause);
    }
    public interface Node {
        void e(Object priority, Object block);
    }
}
