// Stub: declarations only, for an invented Compose name that only app.library.ui.CategoryDeleteAction
// (constructed by nothing in the app) uses; the app never reaches it.
package material;

import androidx.compose.runtime.Composer;

public final class TextButtonKt {
    public static native void render(graphics.ButtonColors colors, String label, modifiers.Modifier2 modifier, long color,
            Composer composer, int changed, int defaults);
}
