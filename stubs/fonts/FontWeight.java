// Stub: declarations only, for an invented name of Compose's FontWeight that only
// app.library.ui.CategoryNameText (constructed by nothing) uses.
package fonts;

public final class FontWeight {
    public static final FontWeight BOLD = null;
    public static final FontWeight NORMAL = null;
}
