// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.reports;

public abstract class ReportController {
    public Coordinator reportCoordinator;
    public Worker backgroundWorker;
    public com.google.android.gms.tasks.TaskCompletionSource<Object> unsentReportsHandled;

    public static native void prepare(ReportController controller);

    public abstract static class Coordinator {
        public native void sendReports(java.util.concurrent.Executor executor, Object options);
    }

    public abstract static class Worker {
        public java.util.concurrent.Executor executor;
    }
}
