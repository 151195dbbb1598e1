// Stub: Compose UI types under their minified names, as plain aliases, for the typed locals of
// app.nav.LibraryContentLambda: q_2 is Modifier, h_2 Alignment.Vertical.
package j1

typealias q_2 = androidx.compose.ui.Modifier
typealias h_2 = androidx.compose.ui.Alignment.Vertical
