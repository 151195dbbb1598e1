package app.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.explorer.ExplorerScreen
import app.library.ui.LibraryViewModel
import app.ui.DialogComponents
import app.ui.MangaDetailViewModel
import app.reader.ReaderScreen
import app.reader.ReaderViewModel
import androidx.navigation.toRoute
import app.reader.ui.BrowserContent
import app.reader.ui.BrowserViewModel
import app.settings.SettingsViewModel
import com.eldetia.komxreader.ExplorerRoute
import com.eldetia.komxreader.LibraryRoute
import com.eldetia.komxreader.MangaDetailRoute
import com.eldetia.komxreader.ReaderRoute
import com.eldetia.komxreader.SettingsRoute
import com.eldetia.komxreader.StorageRoute
import com.eldetia.komxreader.ui.browser.BrowserRoute
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import com.eldetia.komxreader.ui.settings.SubscriptionRoute

/**
 * The main screen's navigation graph: NavHostContent's kind 0 (app/nav/NavHostContent.kt), which is
 * in the build but constructed by nothing (its kinds 1 and 2 are the library's grid and category
 * list, whose item classes, like its route contents' shapes, are declarations only). It registers
 * a destination for every route, in NavHostContent's order. The
 * content classes NavHostContent gives them are first-commit classes of other areas under other
 * names: LibraryRouteContent is BrowserScreenContent (0 the library, 1 the storage folders),
 * NavRouteContent is ScreenComposable, WebReaderRouteContent is WebReaderScreen,
 * SettingsRouteContent is app.nav.SettingsScreen's kind 0. The explorer's destination shows
 * ExplorerScreen (ScreenComposable's screen 0), the Browser's the sources grid (its screen 1), the
 * manga detail's MangaDetailScreen (its screen 2), the reader's ReaderScreen and the web reader's
 * WebReaderRouteContent (WebReaderScreen's part); every other destination shows
 * its route's title until its area comes in. MainContentLambda stays pointed here.
 */
@Suppress("UNUSED_PARAMETER")
class ReaderNavGraph(
    val padding: PaddingValues,
    val libraryViewModel: LibraryViewModel,
    val navController: NavHostController,
    val browserViewModel: BrowserViewModel,
    val settingsViewModel: SettingsViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(scope: NavGraphBuilder) {
        scope.composable<LibraryRoute> { with(BrowserScreenContent(padding, libraryViewModel, navController, 0)) { Content(it) } }
        scope.composable<ExplorerRoute> { ExplorerDestination(padding, navController) }
        scope.composable<BrowserRoute> { BrowserDestination(padding, browserViewModel, navController) }
        scope.composable<WebReaderRoute> {
            WebReaderRouteContent(it.toRoute<WebReaderRoute>(), browserViewModel, libraryViewModel, padding)
        }
        scope.composable<SettingsRoute> { SettingsRouteContent(padding, settingsViewModel, navController) }
        // Only the subscription screen gets no padding.
        scope.composable<SubscriptionRoute> { NavControllerContent(navController) }
        scope.composable<StorageRoute> { with(BrowserScreenContent(padding, libraryViewModel, navController, 1)) { Content(it) } }
        scope.composable<MangaDetailRoute> { MangaDetailDestination(padding, navController) }
        scope.composable<ReaderRoute> { ReaderDestination(padding, navController) }
    }
}

/**
 * ScreenComposable's screen 0 (app/nav/ScreenComposable.kt is in, unreached: it calls the explorer,
 * settings and manga detail screens in forms declared only): the explorer inside the scaffold's padding.
 * A file it opens goes to the reader's route through RouteNavigator's kind 4.
 */
@Composable
private fun ExplorerDestination(padding: PaddingValues, navController: NavHostController) {
    Box(modifier = Modifier.padding(padding)) {
        ExplorerScreen(onOpenFile = remember(navController) { RouteNavigator(navController, 4) })
    }
}

/**
 * ScreenComposable's screen 2 (app/nav/ScreenComposable.kt calls another form of it, declared
 * only): the manga detail, DialogComponents.MangaDetailScreen, with the view model of its
 * back stack entry (made from the route's manga id). A chapter opens the reader's route, a browser
 * manga the web reader on its URL.
 */
@Composable
private fun MangaDetailDestination(padding: PaddingValues, navController: NavHostController) {
    Box(modifier = Modifier.padding(padding)) {
        DialogComponents.MangaDetailScreen(
            viewModel<MangaDetailViewModel>(),
            onBack = { navController.popBackStack() },
            onChapterClick = remember(navController) { RouteNavigator(navController, 2) },
            onOpenInBrowser = { RouteNavigator(navController, 1)(it.url) },
            onNavigateToSubscription = { navController.navigate(SubscriptionRoute) },
        )
    }
}

/**
 * ScreenComposable's reader screen (its screens other than 0 to 2): ReaderScreen with the entry's
 * ReaderViewModel, made from the route's chapter id or external file; back pops the reader.
 */
@Composable
private fun ReaderDestination(padding: PaddingValues, navController: NavHostController) {
    Box(modifier = Modifier.padding(padding)) {
        ReaderScreen(viewModel<ReaderViewModel>(), onBack = { navController.popBackStack() })
    }
}

/**
 * ScreenComposable's screen 1 (see above), the Browser tab: BrowserScreens.browserContent, written as
 * app.reader.ui.BrowserContent; what it opens goes to the web reader through RouteNavigator's kind 1.
 */
@Composable
private fun BrowserDestination(padding: PaddingValues, browserViewModel: BrowserViewModel, navController: NavHostController) {
    Box(modifier = Modifier.padding(padding)) {
        BrowserContent(browserViewModel, { navController.popBackStack() }, remember(navController) { RouteNavigator(navController, 1) })
    }
}
