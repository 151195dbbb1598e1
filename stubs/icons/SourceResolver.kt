// Bridge: SourceResolver is an invented name for a minified class that merges, among others, the
// icon getters app.ui.ReaderButtonContent calls; the icons are the ones their names tell (which
// ones the minified getters return is not known from the code): PlayArrow, and ArrowForward for
// the next chapter.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object SourceResolver {
    fun playIcon(): ImageVector = Icons.Filled.PlayArrow

    fun nextIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
