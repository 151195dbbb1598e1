/*
 * Renders one of two screens inside the given inner padding, chosen by kind. Kind 0 shows the
 * library screen with two navigation callbacks, and any other kind shows ScreenScaffold with a
 * back callback. Each callback wraps the same navController with a different numeric argument.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.library.ui.LibraryViewModel
import app.library.ui.showLibraryScreen
import app.settings2.ScreenScaffold

class BrowserScreenContent(
    val innerPadding: PaddingValues,
    val viewModel: LibraryViewModel,
    val navController: NavHostController,
    val kind: Int
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Keying remember on navController keeps one callback instance across
                // recompositions and rebuilds it only when the controller changes.
                val action = remember(navController) {
                    NavigationAction(navController, 4)
                }
                val retainAll = remember(navController) {
                    RouteNavigator(navController, 0)
                }

                // The padding sits on the wrapping Box, so the child screen lays out entirely
                // inside the padded area.
                Box(modifier = Modifier.padding(innerPadding)) {
                    showLibraryScreen(
                        libraryViewModel = viewModel,
                        onNavigateToStorage = action,
                        onMangaClick = retainAll
                    )
                }
            }
            else -> {
                // Same keying as kind 0, so the back callback stays stable while navController is
                // unchanged.
                val onAddClick = remember(navController) {
                    NavigationAction(navController, 3)
                }

                Box(modifier = Modifier.padding(innerPadding)) {
                    ScreenScaffold(
                        viewModel = viewModel,
                        onBack = onAddClick
                    )
                }
            }
        }
    }

}
