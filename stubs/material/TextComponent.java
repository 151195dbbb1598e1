// Stub: declarations only, for invented Compose names that only composable lambdas' unreached
// parts use (app.ui.TextContentLambda's types but the last, app.reader.ui.ComposableContent).
package material;

import androidx.compose.runtime.Composer;

public final class TextComponent {
    public static native void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            text.TextStyle style, Composer composer, int changed, int changed1, int defaults);

    // render: the text call of app.reader.ui.ComposableContent (unreached).
    public static native void render(String text, Object modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults);

    // draw: the text call of app.library.ui.CategoryNameText (constructed by nothing).
    public static native void draw(String text, Object modifier, long color, long fontSize, fonts.FontWeight fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, typography.TextStyle style, Composer composer, int changed, int changed1, int defaults);
}
