// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package g2;

public class r0 {
    // For app.explorer.SwitchLambda, declarations only.
    public static native void i(r0 scope, s0_2 placeable, Object layerBlock);
    public static native void a(s0_2 placeable, r0 scope);
}
