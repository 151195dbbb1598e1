// Stub: declarations only. An invented name for a minified class that merges, among other library
// code, the icon getters (and cached vectors) that app.ui.ToolbarContentLambda reads; nothing in the
// app constructs that lambda, and which icons the getters return is not known from the code.
package toolkit

import androidx.compose.ui.graphics.vector.ImageVector

object ToolkitIcons {
    fun sortIcon(): ImageVector = throw UnsupportedOperationException("declared only")

    fun toolkitIcon(): ImageVector = throw UnsupportedOperationException("declared only")

    fun helpIcon(): ImageVector = throw UnsupportedOperationException("declared only")
}
