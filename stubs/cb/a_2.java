// Stub: declarations only, for names that only the media player copied with an ad SDK
// (media.renderer.RendererController) and app.task2.DispatchRunnable (R8-merged runnables) use; the
// app never reaches them.
package cb;

public final class a_2 implements Runnable {
    public a_2(media.renderer.o_2 context) {
    }

    public a_2(int kind) {
    }

    public native void run();
}
