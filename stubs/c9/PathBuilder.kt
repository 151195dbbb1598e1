// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package c9

class PathBuilder(kind: Byte, capacity: Int) {
    val nodes: List<androidx.compose.ui.graphics.vector.PathNode> get() = throw UnsupportedOperationException("not in the build")

    external fun moveTo(x: Float, y: Float)
    external fun lineTo(x: Float, y: Float)
    external fun lineToRelative(dx: Float, dy: Float)
    external fun horizontalLineToRelative(dx: Float)
    external fun verticalLineToRelative(dy: Float)
    external fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float)
    external fun close()
}
