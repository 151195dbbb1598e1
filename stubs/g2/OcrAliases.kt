// Stub: Compose UI's MeasurePolicy under its minified name, as a plain alias.
package g2

typealias i0_2 = androidx.compose.ui.layout.MeasurePolicy
