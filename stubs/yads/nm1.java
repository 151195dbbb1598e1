// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package yads;

public abstract class nm1 {
    public static native void a(nm1 target, li3 first, hi3 second);
}
