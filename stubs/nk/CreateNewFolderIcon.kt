// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package nk

object CreateNewFolderIcon {
    var cached: androidx.compose.ui.graphics.vector.ImageVector? = null
}
