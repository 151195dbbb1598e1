// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package runtime;

public abstract class ComposerImpl implements Composer {
    public abstract void endReplaceGroup(boolean flag);
}
