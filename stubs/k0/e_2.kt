// Bridge: foundation's RoundedCornerShape(radius) (radius in dp), as a.
package k0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    // a as a field: declarations only, for app.nav.ComposeLambda's kind 0.
    @JvmStatic val a: androidx.compose.ui.graphics.Shape get() = throw UnsupportedOperationException()
    // RoundedCornerShape(percent), the Int form: app.settings.SelectableCard's chips, ReaderSlotLambda (q4).
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
