// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package pk;

public abstract class j_2 {
    public java.lang.ref.WeakReference<Object> a;
    public j_2 c;

    public native int h();
}
