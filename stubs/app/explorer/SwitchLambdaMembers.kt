// Stub: declarations only: members of library types that app.explorer.SwitchLambda (an R8-merged
// group of Compose internals, constructed by nothing) reads under their minified names, declared as
// extensions so that the real classes stay visible; the app never reaches them.
package app.explorer

import androidx.compose.foundation.layout.PaddingValues

private fun declared(): Nothing = throw UnsupportedOperationException("declared only")

val q1.t0_2.p: Long get() = declared()

val w.m_2<*>.d: u.a0_2 get() = declared()

fun PaddingValues.a(layoutDirection: Any?): Float = declared()
