// Stub: declarations only, for names that only app.media.MediaBitmapLoader (a native-ad media loader
// of an ad SDK, constructed by nothing) uses; the app never reaches them.
package util;

public final class UrlUtils {
    public static String normalize(String url) {
        throw new UnsupportedOperationException("declared only");
    }
}
