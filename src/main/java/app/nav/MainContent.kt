package app.nav

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.eldetia.komxreader.R
import kotlinx.coroutines.CoroutineScope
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
 * scaffold's padding; the graph is rebuilt only when one of its inputs changes. While dialogVisible
 * is set (by the selection bar's delete), the variant's confirm dialog asks to delete the selected
 * manga: its confirm button is StartupActions' kind 0 (the selection deleted, its count in a
 * snackbar), its text and dismiss button those of LibraryContentLambda's kinds 3 and 2.
 */
@Composable
fun MainContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    libraryViewModel: LibraryViewModel,
    browserViewModel: BrowserViewModel,
    settingsViewModel: SettingsViewModel,
    dialogVisible: MutableState<Boolean>,
    selection: State<Set<Long>>,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    val graph = remember(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel) {
        ReaderNavGraph(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel)
    }
    NavHost(navController, startDestination = BrowserRoute, modifier = Modifier.fillMaxSize(), builder = graph)
    if (dialogVisible.value) {
        val onDismiss = remember(dialogVisible) { { dialogVisible.value = false } }
        val onConfirm = remember(libraryViewModel, scope, selection, dialogVisible, snackbarHostState, context) {
            StartupActions(libraryViewModel, scope, selection, dialogVisible, snackbarHostState, context, 0)
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.action_delete)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
            icon = { Icon(Icons.Default.Delete, contentDescription = null) },
            title = { Text(stringResource(R.string.action_delete)) },
            text = { Text(stringResource(R.string.main_delete_message, selection.value.size)) },
        )
    }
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
