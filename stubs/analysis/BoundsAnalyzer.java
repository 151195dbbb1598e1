// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package analysis;

public class BoundsAnalyzer {
    public kotlin.coroutines.CoroutineContext workContext;

    public app.ads.detection.PixelsExtractor extractor;

    public TextProcessor textProcessor;

    public matching.ColorMatcher colorMatcher;

    public abstract static class TextProcessor {
        public Scope detectionScope;
    }

    public abstract static class Scope {
        public native int minDimension(int width, int height, int percent);
    }
}
