// Bridge: ColorScheme's outline as the minified code reads it, the field A (the letters follow the
// colours' declaration order: ... z onErrorContainer, A outline), for app.settings.SelectableCard.
package t0

val g1_2.A: Long get() = (this as Any as androidx.compose.material3.ColorScheme).outline.value.toLong()
