package app.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import app.library.ui.LibraryViewModel
import app.library.ui.notReached
import app.reader.ui.BrowserViewModel

/*
 * The route contents that app.nav.NavHostContent's kind 0 (constructed by nothing: ReaderNavGraph
 * carries that kind) builds, in the argument shapes it builds them with. SettingsRouteContent is
 * app.nav.SettingsScreen (same arguments). The others exist under other names with other arguments
 * (see ReaderNavGraph): LibraryRouteContent is BrowserScreenContent and NavRouteContent
 * ScreenComposable (both take a NavHostController, ScreenComposable its screen first),
 * WebReaderRouteContent the pending WebReaderScreen; declarations only. Nothing in the app
 * constructs these.
 */
typealias SettingsRouteContent = SettingsScreen

class LibraryRouteContent(padding: PaddingValues, viewModel: LibraryViewModel, navController: NavController, kind: Int) {
    init {
        notReached()
    }
}

class NavRouteContent(padding: PaddingValues, navController: NavController, kind: Int) {
    init {
        notReached()
    }
}

class WebReaderRouteContent(
    viewModel: BrowserViewModel,
    libraryViewModel: LibraryViewModel,
    padding: PaddingValues,
    navController: NavController,
) {
    init {
        notReached()
    }
}
