// Stub: declarations only. An invented name for a minified class that merges, among other library
// code, the icon getters (and cached vectors) that app.ui.ToolbarContentLambda reads; nothing in the
// app constructs that lambda, and which icons the getters return is not known from the code.
package drawing

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object ClassReferenceFactory {
    var helpOutlineIcon: ImageVector?
        get() = throw UnsupportedOperationException("declared only")
        set(value) = throw UnsupportedOperationException("declared only")

    fun painterFor(id: Int): Painter = throw UnsupportedOperationException("declared only")
}
