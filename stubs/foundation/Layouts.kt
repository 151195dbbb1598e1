// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package foundation

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

object BoxLayout {
    @JvmStatic external fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any
}
