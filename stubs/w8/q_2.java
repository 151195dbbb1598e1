// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback and the library cases of a0.n_2 (R8-merged suspend blocks) use; nothing
// in the app constructs them: WorkForegroundUpdater with its work-spec DAO (c) and processor (b).
package w8;

public class q_2 {
    public Dao c;

    public Processor b;

    public Inner a;

    public static class Inner {
        public Object a;
    }

    public static final class Dao {
        public native androidx.work.impl.model.WorkSpec q(String id);
    }

    public static final class Processor {
        public Object k;

        public java.util.Map<String, Object> g;

        public java.util.Map<String, Object> f;

        public android.os.PowerManager.WakeLock a;

        public android.content.Context b;
    }
}
