package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * route is typed Any, so nothing here checks that it is a valid route.
 */
data class BottomNavItem(
    val label: String,
    val icon: ImageVector,
    val route: Any,
)
