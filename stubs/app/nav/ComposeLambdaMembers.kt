// Stub: declarations only, for library members app.nav.ComposeLambda (constructed by nothing) reads
// under minified names: V, material3's colour scheme's cache of icon button colours, and g, an
// int state's value.
package app.nav

var t0.g1_2.V: t0.k2?
    get() = throw UnsupportedOperationException()
    set(value) = throw UnsupportedOperationException()

fun androidx.compose.runtime.MutableIntState.g(): Int = throw UnsupportedOperationException()
