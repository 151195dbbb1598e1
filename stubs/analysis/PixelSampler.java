// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package analysis;

public class PixelSampler {
    public app.ads.detection.SamplingConfig samplingConfig;

    public app.ads.detection.PixelsExtractor extractor;
}
