// Stub: declarations only. ListFactory, NodeActions and localAiBannerIcon are invented names for
// minified classes that merge, among other library functions, the icon getters of
// app.settings2.ActionButtonsContent (kinds 0, 3, 5) and app.nav.ComposeSwitchLambda (index 27),
// which nothing in the app calls; which icons they return is not known from the code.
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

object ListFactory {
    external fun addIcon(): ImageVector

    external fun proIcon(): ImageVector
}
