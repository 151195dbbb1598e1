// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package g2;

public class s0_2 {
    public long f;
    public native void r0(long position, float zIndex, Object layerBlock);
}
