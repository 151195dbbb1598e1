// Stub: declarations only, for the reader's pending zoom lambda GraphicsLayerLambda (unreached):
// Compose's GraphicsLayerScope as the minified code uses it, scaleX (l), scaleY (m), translationX
// (w) and translationY (J).
package q1;

public interface t0_2 {
    void l(float value);

    void m(float value);

    void w(float value);

    void J(float value);
    // For app.dispatch4.DispatchLambda, declarations only.
    float a();
    void n(float value);
    void p(Object shape);
    void g(boolean clip);
    void d(long color);
    void r(long color);
    void b(float value);
    void v(long origin);
    void j(Object effect);
}
