// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package q8;

public class c_2 {
    public static Object g;

    public static native java.util.List<android.app.job.JobInfo> e(android.content.Context context, android.app.job.JobScheduler scheduler);

    public static native void a(android.app.job.JobScheduler scheduler, int id);
}
