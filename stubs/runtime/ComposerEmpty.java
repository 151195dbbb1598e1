// Stub: declarations only, Compose runtime's Composer.Empty under an invented name, for
// app.ui.HeaderLambda (constructed by nothing in the app).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object INSTANCE = null;
}
