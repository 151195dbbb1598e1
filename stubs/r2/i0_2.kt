// Bridge: Compose text's TextStyle copy as the minified code calls it, a (style, color, fontSize,
// fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, defaults): the bits of defaults are
// copy's parameters (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing, 15 textAlign,
// 17 lineHeight); a clear bit takes the value given. Its callers give a fontSize
// (app.ui.TextContentLambda's chip label) or a fontWeight (app.reader.ui.TagChipContent).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object i0_2 {
    @JvmStatic
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
          lineHeight: Long, textAlign: Any?, defaults: Int): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle as FontStyle? else style.fontStyle,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) textAlign as TextAlign else style.textAlign,
            lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight
        )
    }
}
