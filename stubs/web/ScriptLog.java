// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package web;

public final class ScriptLog {
    public static native void warn(String tag, scripts.ScriptMessage message);

    public static native void info(String tag, scripts.ScriptMessage message);
}
