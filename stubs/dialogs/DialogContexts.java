// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package dialogs;

public final class DialogContexts {
    public static native android.content.Context findDialogContext(android.content.Context context, android.view.View view);
}
