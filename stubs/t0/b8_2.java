// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package t0;

public final class b8_2 {
    public boolean d;
    // For app.coroutine.CoroutineBodies, declarations only.
    public c0.k b;
}
