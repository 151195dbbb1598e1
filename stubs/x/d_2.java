// Stub: declarations only, for the reader's pending zoom lambdas (unreached): Compose's Animatable
// as the minified code uses it, d (its value) and f (animateTo, the rest of its arguments taking
// their defaults).
package x;

public class d_2 {
    public native Object d();

    public native Object f(Object target, up.d_2 continuation);
}
