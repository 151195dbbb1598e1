// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback (a merged group that nothing in the app constructs) uses: WorkForegroundUpdater with its work-spec DAO (c) and processor (b).
package w8;

public final class q_2 {
    public Dao c;

    public Processor b;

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
