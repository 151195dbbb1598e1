package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * route is typed Any, so nothing here checks that it is a valid route. The fields are plain (JvmField)
 * since ThemedContentLambda, in Java, reads them directly.
 */
data class BottomNavItem(
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    @JvmField val route: Any,
)
