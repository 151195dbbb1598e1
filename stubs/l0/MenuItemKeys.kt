// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) calls: `l0.m_2(kind)`, the text context menu's item
// key, built under the name of the l0.m_2 type.
package l0

fun m_2(kind: Int): m_2 = throw UnsupportedOperationException("declared only")
