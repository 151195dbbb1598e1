// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package mk;

public final class f_2 {
    public static f_2 h;

    public int c;

    public native boolean d();
}
