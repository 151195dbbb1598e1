// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package tk;

public abstract class o_2 {
    public o_2 b;

    public native void h0(Object surface);
}
