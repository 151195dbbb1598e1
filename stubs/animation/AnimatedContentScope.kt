// Stub: declarations only, invented names that app.nav.SettingsScreen (the settings destination and
// the web reader's floating button, merged) uses; nothing in the app constructs it.
package animation

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
