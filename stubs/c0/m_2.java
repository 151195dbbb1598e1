// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package c0;

public final class m_2 implements j_2 {
    public n_2 a;

    public m_2(n_2 a) {
    }
}
