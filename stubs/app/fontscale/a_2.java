// Stub: declarations only, for names that only AndroidX core internals copied into the project use
// (app.fontscale.FontScaleConverter); the app never reaches them.
package app.fontscale;

public interface a_2 {
    float a(float dp);

    float b(float sp);
}
