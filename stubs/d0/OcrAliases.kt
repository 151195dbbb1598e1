// Stub: foundation-layout types under their minified names, as plain aliases:
// s1_2 is a row's MeasurePolicy, u0_2 Arrangement.Horizontal.
package d0

typealias s1_2 = androidx.compose.ui.layout.MeasurePolicy
typealias y_2 = androidx.compose.ui.layout.MeasurePolicy // a column's (app.settings.SelectableCard)
typealias u0_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
