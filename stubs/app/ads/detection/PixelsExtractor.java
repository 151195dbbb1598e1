// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package app.ads.detection;

public class PixelsExtractor {
    public static PixelsExtractor DEFAULT;

    public native int[] extract(android.graphics.Bitmap bitmap, android.graphics.Rect rect);
}
