// Stub: declarations only, for Compose's Animatable as the minified code uses it: d (its value) and
// f (animateTo, the rest of its arguments taking their defaults), for the reader's pending zoom
// lambdas and the library cases of app.comic.EmitRouter; the app never reaches them.
package x;

public class d_2 {
    public native Object d();

    public native Object f(Object value);

    // Constructed by app.reader.ChapterReaderContent: initial value, converter,
    // visibility threshold, default-argument flags.
    public d_2(Object initialValue, Object converter, Object threshold, int defaults) {
    }

    public native Object f(Object target, up.d_2 continuation);
    // e, c: a0.n_2 case 21.
    public x0.v0_2 e;
    public native void c(Object value, k spec);
}
