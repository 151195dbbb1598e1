// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package webscript;

public final class StartScripts {
    public static native void add(web.ScriptWebView webView, String script, java.util.Set<?> origins);
}
