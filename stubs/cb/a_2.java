// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package cb;

public final class a_2 implements Runnable {
    public a_2(media.renderer.o_2 context) {
    }

    public native void run();
}
