// Stub: declarations only, for the reader's DensityFlingBehavior (unreached): Compose's
// Density as the minified code uses it, j0 (a Dp value in pixels).
package d3;

public interface b_2 {
    float j0(float value);
    // For app.dispatch4.DispatchLambda, declarations only.
    default float j0(int value) {
        throw new UnsupportedOperationException("declared only");
    }
}
