// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package m8;

public final class u_2 {
    public static native String f(String tag);

    // Declarations only, for app.task2.DispatchRunnable, a0.n_2 (case 20) and
    // app.nav.BrowserActionCallback's WorkManager case (constructed by nothing): the logger and its calls.
    public static native u_2 d();

    public native void a(String tag, String message);

    public native void e(String tag, String message);

    public native void a(Object tag, String message);
}
