// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package media.renderer;

public final class y_2 extends RuntimeException {
    public y_2(Throwable cause, io.bidmachine.media3.common.b_2 format) {
    }
}
