// Stub: declarations only, for invented Compose names that only composable lambdas' unreached
// parts use (app.ui.TextContentLambda's types but the last).
package runtime;

import androidx.compose.runtime.Composer;

public abstract class ComposerImpl implements Composer {
    public abstract void endReplaceGroup(boolean flag);

    public native boolean getSkipping();

    public native void skipToGroupEnd();

    // ComposerImpl's end(isNode), as app.nav.SettingsScreen (constructed by nothing) closes its box.
    public native void end(boolean isNode);

    public native int getCompoundKeyHash();

    public native Object currentCompositionLocalMap();

    public native <T> T consume(androidx.compose.runtime.CompositionLocal<T> key);

    // consume as app.library.ui.CategoryNameText (constructed by nothing) calls it.
    public native Object consume(CompositionLocal key);
}
