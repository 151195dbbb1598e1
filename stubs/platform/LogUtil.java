// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package platform;

public final class LogUtil {
    public static native void error(String tag, String message, Throwable error);
}
