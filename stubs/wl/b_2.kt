// Stub: BorderStroke(width, color) as a. With the width an Int literal it is declarations only, for
// app.reader.ui.ReaderSlotLambda (LambdaWrapper, constructed by nothing); the Float form is a bridge.
package wl

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic external fun a(width: Int, color: Long): BorderStroke

    // Bridge: BorderStroke(width.dp, color), the width a Float, as app.settings.SelectableCard's chips call it.
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color))
}
