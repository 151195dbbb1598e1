// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package material;

public final class TextComponent {
    public static native void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            text.TextStyle style, runtime.Composer composer, int changed, int changed1, int defaults);
}
