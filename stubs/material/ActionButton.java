// Stub: declarations only, material3's TextButton (with fewer parameters) under an invented name,
// for app.ui.HeaderLambda (constructed by nothing in the app).
package material;

import androidx.compose.runtime.Composer;

public final class ActionButton {
    public static native void TextButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object content, runtime.ComposerImpl composer, int changed, int defaults);

    // The same with border and content padding, as app.reader.ui.ComposableSection (constructed by
    // nothing) calls it.
    public static native void render(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults);
}
