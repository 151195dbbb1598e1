// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi) and
// app.library.work.LibraryTaskContinuation use; the app never reaches it.
package rq;

public class q_2 {
    public native boolean H();

    public native Object E();
}
