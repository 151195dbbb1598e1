// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package t0

object IconComponent {
    external fun Icon(icon: androidx.compose.ui.graphics.vector.ImageVector?, description: String?, modifier: androidx.compose.ui.Modifier,
        tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int)
}
