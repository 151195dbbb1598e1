// Stub: declarations only, for the reader's DensityFlingBehavior (unreached): Compose's
// FlingBehavior as the minified code uses it, a (performFling).
package a0;

public interface b1_2 {
    Object a(app.ads.coroutine.l1_2 scope, float initialVelocity, wp.c_2 continuation);
}
