// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package app.ads.detection;

public final class ImageTextProcessor extends analysis.BoundsAnalyzer.TextProcessor {
    public ImageTextProcessor(HandlerHolder holder) {
    }
}
