// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package ml;

public abstract class k {
    public android.view.Surface i;
    public android.graphics.SurfaceTexture h;
    public java.util.concurrent.CopyOnWriteArrayList<?> b;
}
