// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package d0

object SpacerLayout {
    external fun Spacer(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer)
}
