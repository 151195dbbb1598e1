// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package mraid;

public final class MraidLogger {
    public static native void info(String tag, MraidLogMessage message);

    public static native void error(String tag, MraidLogMessage message);
}
