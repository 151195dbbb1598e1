// Bridge: material3's Text under its minified name. The minified call has 13 parameters before
// the composer: the ones always left at their defaults (fontStyle, fontFamily, textDecoration,
// onTextLayout) were dropped. b calls the real Text--4IGK_g (TextKt.Text__4IGK_g in
// stubs/t0/TextKt.java, mapped) with them put back.
package t0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class z7_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text__4IGK_g(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0, defaults);
    }
}
