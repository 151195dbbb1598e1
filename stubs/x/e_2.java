// Stub: declarations only, for MappingDispatcher's kind 9 (a content transition), which nothing in
// the build constructs; the float q and i are for app.render.AnimationCoroutine, a copy of Compose
// internals the app never reaches.
package x;

public class e_2 {
    public static native Object q(int duration, Object easing);

    public static native y0_2 q(int kind, float value);

    public static native Object i(Object animatable, float target, y0_2 spec, Object block);
    // e, r: a0.n_2 case 11.
    public static native void e(float start, float end, Object spec, Object block);
    public static native Object r(int duration);
    // For app.reader.ChapterReaderContent, declarations only.
    public static native Object a(float initialValue);
}
