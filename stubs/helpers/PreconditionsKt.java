// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package helpers;

public final class PreconditionsKt {
    public static native String groupedString(runtime.ComposerImpl composer, int key, int id, runtime.ComposerImpl composer2, boolean flag);
}
