package app.database

import androidx.compose.ui.graphics.vector.ImageVector
import app.library.ui.notReached

/**
 * The cached SkipPrevious vector that app.ui.ToolbarContentLambda (index 19) reads and stores. It
 * exists nowhere else, and nothing in the app constructs that lambda: declarations only.
 */
object SkipPreviousIconHolder {
    var skipPreviousIcon: ImageVector?
        get() = notReached()
        set(value) = notReached()
}
