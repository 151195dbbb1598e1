// Bridge: Compose UI's SolidColor(color), which the minified code constructs from a packed colour.
package q1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// y0_2 as a type is SolidColor (app.dispatch4.DispatchLambda, branch q4).
typealias y0_2 = SolidColor

fun y0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
