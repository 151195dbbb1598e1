// Stub: declarations only. RangeUtils and ListFactory are invented names for minified classes that
// merge, among other library functions, the icon getters of app.reader.SettingsScreenContent's
// kinds 19 and 26 (the storage screen's, not in the build); which icons they return is not known
// from the code.
package app.reader

import androidx.compose.ui.graphics.vector.ImageVector

object RangeUtils {
    external fun icon(): ImageVector
}

object ListFactory {
    external fun removeFolderIcon(): ImageVector
}
