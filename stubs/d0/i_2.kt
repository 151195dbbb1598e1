// Bridge: foundation-layout's Arrangement as the minified code reads it: a is Start, b End (app.ui.MangaItemContent, branch q2), c is Top, the field g
// SpaceBetween, g is
// spacedBy(space) (space in dp).
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val g: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
