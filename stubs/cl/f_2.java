// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package cl;

public abstract class f_2 {
    public Object b;
    public boolean n;
    public int m;
    public Exception o;

    public native void a();
}
