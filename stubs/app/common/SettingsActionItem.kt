// Stub: declarations only, for a name that app.explorer.SettingsContentLambda's kind 5 calls and
// that exists nowhere in the recovered code; nothing in the build constructs that kind.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SettingsActionItem(title: String, description: String, onClick: () -> Unit, modifier: Modifier): Unit =
    throw UnsupportedOperationException("not in the build")
