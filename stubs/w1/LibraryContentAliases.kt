// Stub: Compose UI's ImageVector under its minified name, as a plain alias, for a typed local of
// app.nav.LibraryContentLambda.
package w1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
