// Bridge: Compose text's TextAlign (a value class) boxed from its value, as the minified code
// constructs it (c3.i_2(3) is Center, 5 Start).
package c3

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
