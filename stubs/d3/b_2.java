// Stub: declarations only, for the reader's DensityFlingBehavior (unreached): Compose's
// Density as the minified code uses it, j0 (a Dp value in pixels).
package d3;

public interface b_2 {
    float j0(float value);
}
