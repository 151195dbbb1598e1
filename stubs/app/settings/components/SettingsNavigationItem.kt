// Stub: declarations only, for a name that app.explorer.SettingsContentLambda's kind 4 calls and
// that exists nowhere in the recovered code; nothing in the build constructs that kind.
package app.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun SettingsNavigationItem(title: String, description: String, icon: ImageVector, onClick: () -> Unit): Unit =
    throw UnsupportedOperationException("not in the build")
