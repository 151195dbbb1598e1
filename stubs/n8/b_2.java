// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package n8;

public abstract class b_2 {
    public native void a(Object id, boolean needsReschedule);
}
