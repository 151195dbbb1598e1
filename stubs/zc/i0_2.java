// Stub: declarations only, for names that only the media player copied with an ad SDK
// (media.renderer.RendererController) and app.task2.DispatchRunnable use; the app never reaches
// them.
package zc;

public final class i0_2 {
    public i0_2(int capacity) {
    }

    public native i0_2 d(Object items);

    public native java.util.List<Object> g();
}
