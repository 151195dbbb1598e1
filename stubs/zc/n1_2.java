// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package zc;

public final class n1_2 {
    public static n1_2 f;
}
