// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package imaging;

public class ImageProcessor {
    public Engine engine;

    public static class Engine {
        public native Object analyze(android.graphics.Bitmap bitmap, android.graphics.Rect area);
    }
}
