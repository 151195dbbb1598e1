// Stub: declarations only, for an invented name of Compose runtime's ComposerImpl that only
// composable lambdas nothing in the build constructs use (app.library.ui.CategoryNameText).
package runtime;

public abstract class ComposerImpl implements Composer {
    public native boolean getSkipping();

    public native Object consume(CompositionLocal key);

    public native void skipToGroupEnd();
}
