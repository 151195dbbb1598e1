// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package s0;

public abstract class t_2 {
    public static native t_2 a(Object view);

    public abstract n_2 a(a_2 ripple);
}
