// Stub: declarations only, for a name that only unreached code uses: the library cases of
// app.comic.EmitRouter (interactions, ripple, slider thumb, offsets) and app.dispatch5.DispatchRunnable
// (R8-merged runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi).
package s0;

public abstract class n_2 {
    public abstract void b(Object interaction, Object bounded, Object size, Object radius, long color, float alpha, Object onInvalidate);

    public abstract void d();

    public static native void a(n_2 target);
}
