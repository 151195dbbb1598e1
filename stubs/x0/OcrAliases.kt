// Stub: Compose runtime types under their minified names, as plain aliases:
// b1_2 is CompositionLocalMap, e2_2 a ProvidableCompositionLocal, t0_2 MutableIntState.
package x0

typealias b1_2 = androidx.compose.runtime.CompositionLocalMap
typealias e2_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
typealias t0_2 = androidx.compose.runtime.MutableIntState
