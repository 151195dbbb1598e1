// Stub: declarations only, for invented Compose names that only composable lambdas nothing in the
// app constructs use (app.ui.TextContentLambda).
package material;

public final class TextComponent {
    public static native void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            text.TextStyle style, runtime.Composer composer, int changed, int changed1, int defaults);
}
