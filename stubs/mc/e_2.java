// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package mc;

public abstract class e_2 {
    public native void s(boolean animate);
}
