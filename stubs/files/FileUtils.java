// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package files;

public final class FileUtils {
    public static native boolean delete(java.io.File file);

    public static native boolean exists(java.io.File file);
}
