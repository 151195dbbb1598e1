// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package runtime;

public abstract class UiComposerImpl implements UiComposer {
    public abstract boolean isSkipping();

    public abstract void skipToGroupEnd();

    public abstract int getCompoundKeyHash();

    public abstract Object currentLocalMap();

    public abstract void startReusableNode();

    public abstract boolean getInserting();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract Object rememberedValue();

    public abstract boolean changedInstance(Object value);

    public abstract boolean changed(Object value);

    public abstract void updateRememberedValue(Object value);

    public abstract void end(boolean isNode);

    public abstract void startReplaceGroup(int key);

    public abstract Object consume(Object key);
}
