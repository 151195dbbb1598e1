// Stub: declarations only, for invented Compose names that only composable lambdas nothing in the
// app constructs use (app.ui.TextContentLambda).
package runtime;

public abstract class ComposerImpl implements Composer {
    public abstract void endReplaceGroup(boolean flag);

    public native boolean getSkipping();

    public native void skipToGroupEnd();
}
