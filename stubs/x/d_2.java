// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package x;

public abstract class d_2 {
    public abstract Object d();

    public abstract Object f(Object value);
}
