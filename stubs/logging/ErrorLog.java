// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper, app.coroutine.VisibilityCheckJob); the app never reaches them.
package logging;

public final class ErrorLog {
    public static native void report(Throwable error);

    public static native void log(Object logger, Throwable error);
}
