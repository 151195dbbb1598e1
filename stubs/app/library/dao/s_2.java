// Stub: declarations only, for names that only AndroidX core internals copied into the project use
// (app.fontscale.FontScaleConverter); the app never reaches them.
package app.library.dao;

public final class s_2 {
    public static native float k(float value, float[] from, float[] to);
}
