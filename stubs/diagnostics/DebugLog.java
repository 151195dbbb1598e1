// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.detection.ConsentFormCallback); the app never reaches them.
package diagnostics;

public final class DebugLog {
    public static native void log(String message, Object extra);
}
