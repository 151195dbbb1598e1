// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package pk;

public final class r_2 {
    // Declarations only, for media.renderer.RendererController (unreached).
    public static int a;

    public static native void I(android.content.Context context);

    public static native int a(long[] array, long value, boolean inclusive);
}
