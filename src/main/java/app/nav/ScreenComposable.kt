/*
 * Draws the content of one navigation destination: the screen id fixed at construction picks the
 * screen, and each screen is wrapped in a Box padded by the given insets. Forward navigation goes
 * through the shared controller with single-top launches, and back actions pop its back stack.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.explorer.ExplorerScreen
import app.reader.ReaderScreen
import app.reader.ReaderViewModel
import app.settings.SettingsScreen
import app.ui.MangaDetailScreen
import app.ui.MangaDetailViewModel

/**
 * Content of a navigation destination. [screenId] selects the screen, which is laid out
 * inside [paddingValues] and navigates through [state].
 */
internal class ScreenComposable(
    private val screenId: Int,
    private val paddingValues: PaddingValues,
    private val state: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Ids 0, 1 and 2 pick explorer, settings and detail; every other id, negatives included,
        // falls through to the reader.
        when (screenId) {
            0 -> Box(modifier = Modifier.padding(paddingValues)) {
                ExplorerScreen(
                    null,
                    onNavigate = { name ->
                        state.navigate(name) {
                            // launchSingleTop keeps a route that is already on top of the back
                            // stack from being pushed again, for example on a repeated tap.
                            launchSingleTop = true
                        }
                    },
                )
            }

            1 -> Box(modifier = Modifier.padding(paddingValues)) {
                SettingsScreen(
                    null,
                    onBack = { state.popBackStack() },
                    onNavigate = { name ->
                        state.navigate(name) { launchSingleTop = true }
                    },
                )
            }

            2 -> Box(modifier = Modifier.padding(paddingValues)) {
                // viewModel() takes the model from the nearest ViewModelStoreOwner, so the same
                // instance survives recomposition and is the one onRefresh calls.
                val detailModel = viewModel<MangaDetailViewModel>()
                MangaDetailScreen(
                    detailModel,
                    onBack = { state.popBackStack() },
                    onOpenChapter = { route ->
                        state.navigate(route) { launchSingleTop = true }
                    },
                    onOpenReader = { route ->
                        state.navigate(route) { launchSingleTop = true }
                    },
                    onRefresh = { detailModel.refresh() },
                )
            }

            else -> Box(modifier = Modifier.padding(paddingValues)) {
                // The reader gets its own view model through the same owner lookup and offers only
                // a back action.
                ReaderScreen(
                    viewModel<ReaderViewModel>(),
                    onBack = { state.popBackStack() },
                )
            }
        }
    }
}
