// Bridge: foundation's RoundedCornerShape(radius) (radius in dp), as a.
package k0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic external fun a(radius: Int): RoundedCornerShape // app.reader.ui.ReaderSlotLambda (q4)
}
