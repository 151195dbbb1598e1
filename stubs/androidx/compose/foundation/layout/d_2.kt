// Bridge: foundation-layout's size modifiers that the minifier merged into one class: the field c
// is Modifier.fillMaxSize() (fraction 1); c(modifier, fraction) is fillMaxWidth, d height, j size,
// n width (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize(1f)

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic external fun d(modifier: Modifier, height: Int): Modifier // app.reader.ChapterReaderContent (p-f2)

    // f is heightIn(min, max), bit 0 of defaults leaving min and bit 1 max unspecified.
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // The same with an Int literal, as app.reader.ui.ScreenContentLambda passes it.
    @JvmStatic fun j(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // Declarations only, for app.reader.ui.ReaderSlotLambda and app.nav.ComposeLambda (constructed by nothing; branches q4, q3).
    @JvmStatic external fun n(modifier: Modifier, width: Int): Modifier
    val b: Modifier get() = throw UnsupportedOperationException("declared only")

    // Declarations only: the size modifier as app.library.ui.CategoryDeleteAction (unreached) types it.
    @JvmStatic external fun j(modifier: modifiers.Modifier2, size: Int): modifiers.Modifier2
}
