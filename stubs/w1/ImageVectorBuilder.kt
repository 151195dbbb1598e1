// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package w1

class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    autoMirror: Boolean) {
    external fun build(): androidx.compose.ui.graphics.vector.ImageVector

    companion object {
        @JvmStatic external fun addPath(builder: ImageVectorBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: q1.SolidColorBrush)
    }
}
