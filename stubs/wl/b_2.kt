// Stub: declarations only, for a name that only app.reader.ui.ReaderSlotLambda (LambdaWrapper,
// constructed by nothing) uses: a is BorderStroke(width, color) with the width as an Int literal.
package wl

import androidx.compose.foundation.BorderStroke

object b_2 {
    @JvmStatic external fun a(width: Int, color: Long): BorderStroke
}
