// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package s0;

public abstract class n_2 {
    public abstract void b(Object interaction, Object bounded, Object size, Object radius, long color, float alpha, Object onInvalidate);

    public abstract void d();
}
