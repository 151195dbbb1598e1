// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package q4;

public final class k {
    public k(mr.a_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
