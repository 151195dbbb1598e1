// Bridge: RangeUtils is an invented name for a minified class that merges, among others, the icon
// getter app.ui.ReaderButtonContent calls as backIcon: ArrowBack, as its name tells.
package work

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object RangeUtils {
    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    // Declared only: the accent icon of app.ui.ToolbarContentLambda (23, 24), which nothing constructs.
    fun accentIcon(): ImageVector = throw UnsupportedOperationException("declared only")
}
