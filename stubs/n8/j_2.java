// Stub: declarations only, for names that only the media player copied with an ad SDK
// (media.renderer.RendererController) and app.task2.DispatchRunnable use; the app never reaches them.
package n8;

public class j_2 {
}
