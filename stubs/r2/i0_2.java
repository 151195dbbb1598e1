// Stub: declarations only, for Compose text's TextStyle copy (a: style with the weight and the
// defaults mask) as app.reader.ui.TagChipContent calls it; nothing in the app constructs that class.
package r2;

public final class i0_2 {
    public static native androidx.compose.ui.text.TextStyle a(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
            Object textAlign, int defaults);
}
