// Stub: declarations only. NodeActions is an invented name for a minified class that merges, among
// other library functions, the settings icon getter of app.settings2.ActionButtonsContent's kind 5,
// which nothing in the app calls; which icon it returns is not known from the code.
package app.common

import androidx.compose.ui.graphics.vector.ImageVector

object NodeActions {
    external fun settingsIcon(): ImageVector
}
