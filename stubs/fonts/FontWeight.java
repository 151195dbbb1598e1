// Stub: declarations only, for an invented name of Compose's FontWeight that only composable lambdas
// nothing in the build constructs use (app.library.ui.CategoryNameText).
package fonts;

public final class FontWeight {
    public static final FontWeight BOLD = null;
    public static final FontWeight NORMAL = null;
}
