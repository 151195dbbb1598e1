// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package i3;

public final class j_2 {

    /** Declaration only, for app.task2.DispatchRunnable (the completer's set and setException). */
    public native boolean a(Object value);

    public native boolean b(Throwable error);
}
