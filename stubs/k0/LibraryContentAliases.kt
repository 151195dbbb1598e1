// Stub: foundation's RoundedCornerShape under its minified name, as a plain alias, for a typed
// local of app.nav.LibraryContentLambda (what k0.e_2.a returns).
package k0

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
