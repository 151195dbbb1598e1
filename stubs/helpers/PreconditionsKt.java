// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda uses, in its types
// the app never reaches (its last type, SelectableCard's chip label, runs on mapped names).
package helpers;

public final class PreconditionsKt {
    public static native String groupedString(runtime.ComposerImpl composer, int key, int id, runtime.ComposerImpl composer2, boolean flag);
}
