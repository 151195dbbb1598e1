// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package x0;

import androidx.compose.runtime.Composer;

public abstract class ComposerImpl implements Composer {
    public native boolean isSkipping();

    public native Object consume(Object key);
}
