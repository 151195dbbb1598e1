// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay, app.ads.detection,
// app.callbacks.MultiRoleDispatcher); the app never reaches them.
package logging;

public class Logger {
    public native void d(String tag, kotlin.jvm.functions.Function0<?> message);

    public static native void logException(String tag, String message, Throwable error);

    public static native void logFormat(Object value, String tag, String format);

    public static native void log(String tag, String message, boolean error, Object... args);
}
