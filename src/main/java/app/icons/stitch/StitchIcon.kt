package app.icons.stitch

import androidx.compose.ui.graphics.vector.ImageVector
import app.library.ui.notReached

/** Declarations only: app.ui.ToolkitSheetContent reads it; it exists nowhere and nothing constructs that class. */
val StitchIcon: ImageVector get() = notReached()
