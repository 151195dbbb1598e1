// Stub: declarations only, for an invented name of material3's Text that only composable lambdas
// nothing in the build constructs use (app.library.ui.CategoryNameText).
package material;

public final class TextComponent {
    public static native void draw(String text, Object modifier, long color, long fontSize, fonts.FontWeight fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, typography.TextStyle style, runtime.Composer composer, int changed, int changed1, int defaults);
}
