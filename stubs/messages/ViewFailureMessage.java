// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// viewability checks of package viewability); the app never reaches them.
package messages;

public final class ViewFailureMessage implements kotlin.jvm.functions.Function0<String> {
    public ViewFailureMessage(android.view.View view, int kind) {
    }

    @Override
    public native String invoke();
}
