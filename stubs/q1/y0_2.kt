// Bridge: Compose UI's SolidColor(color), which the minified code constructs from a packed colour.
package q1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun y0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
