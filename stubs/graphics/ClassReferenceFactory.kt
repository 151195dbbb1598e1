// Bridge: ClassReferenceFactory is an invented name for a minified class that merges, among others,
// the icon getter app.ui.ReaderButtonContent calls as refreshIcon: Refresh, as its name tells.
package graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object ClassReferenceFactory {
    fun refreshIcon(): ImageVector = Icons.Filled.Refresh
}
