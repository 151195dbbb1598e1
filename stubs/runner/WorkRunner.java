// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package runner;

public class WorkRunner {
    public androidx.work.impl.model.WorkSpec workSpec;
    public android.content.Context appContext;
    public TaskExecutor taskExecutor;

    public static class TaskExecutor {
        public java.util.concurrent.Executor mainExecutor;
    }
}
