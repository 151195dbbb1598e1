// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package t0

object ColorSchemeKey {
    val localColorScheme: Any get() = throw UnsupportedOperationException("not in the build")
}
