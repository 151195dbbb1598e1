// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package u0;

public final class l0_2 {
    public static native Object d(boolean enabled, boolean pressed, t0.n7_2 colors, Object a, Object b, x0.m_2 composer, int changed);
}
