// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package m5;

public abstract class d_2 {
    public native void b(int windowIndex, s5.y_2 mediaPeriodId, s5.u_2 loadData);
}
