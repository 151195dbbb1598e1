// Bridge: upgradeIcon is an invented name for the icon getter of the Pro card's upgrade state
// (app/settings/ProCardContent.kt). Which icon it returns is not known from the code: Upgrade
// stands for it.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.ui.graphics.vector.ImageVector

fun upgradeIcon(): ImageVector = Icons.Filled.Upgrade
