// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package q1

object ColorUtils {
    val black: Long get() = throw UnsupportedOperationException("not in the build")
}
