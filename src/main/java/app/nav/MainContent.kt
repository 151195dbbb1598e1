package app.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserViewModel
import app.settings.SettingsViewModel
import com.eldetia.komxreader.ui.browser.BrowserRoute

/**
 * MainContentLambda's body (see MainContentLambda.java): the navigation host of ReaderScreenContent2's
 * variant 0, on the graph of ReaderNavGraph, started at the browser and filling the space inside the
 * scaffold's padding; the graph is rebuilt only when one of its inputs changes.
 */
@Composable
fun MainContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    libraryViewModel: LibraryViewModel,
    browserViewModel: BrowserViewModel,
    settingsViewModel: SettingsViewModel,
) {
    val graph = remember(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel) {
        ReaderNavGraph(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel)
    }
    NavHost(navController, startDestination = BrowserRoute, modifier = Modifier.fillMaxSize(), builder = graph)
}

/**
 * The main scaffold's snackbar host: app.nav.SwitchLambda's kind 0 (app/nav/SwitchLambda.kt, a
 * merged group of 30 kinds that is not in the build), which shows the snackbars of the host state
 * it holds. MainScreen is pointed at SwitchLambda when it compiles. (A composable lambda with no
 * parameter: rememberComposableLambda may hold it as its block, which it may not for one with
 * parameters; the content lambdas with parameters are Java classes.)
 */
@Suppress("UNUSED_PARAMETER")
fun SnackbarHostLambda(hostState: Any, kind: Int): @Composable () -> Unit = {
    SnackbarHost(hostState as SnackbarHostState)
}
