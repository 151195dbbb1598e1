// Stub: Compose UI's ComposeUiNode members' types under their minified names, as plain aliases,
// for the typed locals of app.nav.LibraryContentLambda: i_2 is a node's constructor, h_2 its
// compound-key-hash setter.
package i2

typealias i_2 = Function0<*>
typealias h_2 = Function2<*, *, *>
