// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package matching;

public final class ColorMatcher {
    public ColorMatcher(app.ads.detection.ColorMatchConfig config, int mode) {
    }
}
