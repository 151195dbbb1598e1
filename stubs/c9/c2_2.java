// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package c9;

public final class c2_2 {
    public static native Object O(Object player, zc.n0_2 periods, fl.f0_2 reading, mk.j0_2 timeline);
    // For app.coroutine.CoroutineBodies, declarations only.
    public Object a;
    public Object c;
    public native void i(Object state);
}
