// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.render;

public class t_2 {
    public native void l(g2.r0 pass, boolean flag);
}
