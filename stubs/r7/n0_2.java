// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
// Also used by the library cases of app.task.SuspendTask, which the app never reaches.
package r7;

public class n0_2 {
    public States h;
    public Object a;
    public Observers i;
    public static class States {
        public java.util.concurrent.locks.ReentrantLock a;
        public long[] b;
        public boolean d;
        public boolean f;
    }
    public interface Observers {
        Object j(Object collector);
    }

    public static native void b(n0_2 value);
}
