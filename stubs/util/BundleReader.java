// Stub: declarations only, for names that only Media3 and ad SDK internals copied into the project
// use (app.media.picker.TrackOutput); the app never reaches them.
package util;

public final class BundleReader {
    public static native String read(android.os.Bundle bundle, String key);
}
