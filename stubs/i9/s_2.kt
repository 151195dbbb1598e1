// Bridge: u is a Brush gradient over the colours the minified code boxes as q1.w_2 (the Pro
// screen's header). Which gradient it is is not known from the code: verticalGradient stands for
// it.
package i9

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmStatic fun u(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color((it as q1.w_2).a.toULong()) })
}
